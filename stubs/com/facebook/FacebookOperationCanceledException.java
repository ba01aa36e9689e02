package com.facebook;

/**
 * Stand-in for the Facebook SDK, an AAR whose dialogs need Facebook's servers.
 */
public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
