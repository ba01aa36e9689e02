package com.facebook;

/**
 * Stand-in for the Facebook SDK, an AAR whose dialogs need Facebook's servers.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
