/*
 * Receives the text the player entered.
 */
package core.engine.platform.callback;

public interface TextInputResult {
    void onInput(String text);
}
