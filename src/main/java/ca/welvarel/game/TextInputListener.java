/*
 * Answers the engine's text input requests by posting a TextInputRunnable to the UI thread. The
 * runnable carries the prompt, the initial text and the result receiver, along with the shared
 * field and input manager this listener holds.
 */
package ca.welvarel.game;

import android.view.inputmethod.InputMethodManager;

import core.engine.platform.callback.TextInputHandler;
import core.engine.platform.callback.TextInputResult;

class TextInputListener implements TextInputHandler {

    final AX9Game game;
    final GameEditText editText;
    final InputMethodManager inputManager;

    TextInputListener (AX9Game game, GameEditText editText, InputMethodManager inputManager) {
        this.game = game;
        this.editText = editText;
        this.inputManager = inputManager;
    }

    @Override
    public void requestInput(TextInputResult result, String text, String initialText) {
        game.runOnUiThread(new TextInputRunnable(this, text, initialText, result));
    }
}
