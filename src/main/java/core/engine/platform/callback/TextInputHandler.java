/*
 * Asks the platform for text input, given two strings, text and initialText, and answers through
 * TextInputResult.
 */
package core.engine.platform.callback;

public interface TextInputHandler {
    void requestInput(TextInputResult result, String text, String initialText);
}
