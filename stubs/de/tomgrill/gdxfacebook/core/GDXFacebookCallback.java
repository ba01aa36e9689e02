package de.tomgrill.gdxfacebook.core;

/**
 * Stand-in for gdx-facebook, which is not served, and for the Facebook sign-in behind it.
 */
public interface GDXFacebookCallback<T extends Result> {
    void onSuccess(T result);

    void onError(GDXFacebookError error);

    void onCancel();

    void onFail(Throwable t);
}
