package de.tomgrill.gdxfacebook.core;

/**
 * Stand-in for gdx-facebook, which is not served, and for the Facebook sign-in behind it.
 */
public class Result {
}
