/*
 * Finishes a text input session when the keyboard reports done, go, next or previous. It hands the
 * entered text to the waiting result, tells the game listener that input ended, removes the field
 * and hides the keyboard.
 */
package ca.welvarel.game;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final TextInputRunnable runnable;

    EditorActionListener (TextInputRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_PREVIOUS) {

            // A blank or whitespace-only entry falls back to the initial text; otherwise the
            // untrimmed text is passed on, so "  ab " arrives with its spaces.
            if (runnable.listener.editText.getText().toString().trim().equalsIgnoreCase("")) {
                runnable.result.onInput(runnable.initialText);
            } else {
                runnable.result.onInput(runnable.listener.editText.getText().toString());
            }

            runnable.listener.game.gameListener.onTextInputFinished();
            runnable.listener.game.rootLayout.removeView(runnable.listener.editText);
            runnable.listener.inputManager.hideSoftInputFromWindow(runnable.listener.editText.getWindowToken(), 0);
            return true;
        }

        // Other actions return false so the view's default handling still runs.
        return false;
    }

}
