/*
 * Prepares the shared edit field for one input request on the UI thread, and attaches an
 * EditorActionListener that later delivers the answer to result.
 */
package ca.welvarel.game;

import android.view.inputmethod.InputMethodManager;

import core.engine.platform.callback.TextInputResult;

class TextInputRunnable implements Runnable {

    final TextInputListener listener;
    final String text;
    final String initialText;
    final TextInputResult result;

    TextInputRunnable (TextInputListener listener, String text, String initialText, TextInputResult result) {
        this.listener = listener;
        this.text = text;
        this.initialText = initialText;
        this.result = result;
    }

    @Override
    public void run() {
        // When the prompt equals the initial text, ignoring case, the field starts empty;
        // otherwise it starts with the initial text.
        if (text.equalsIgnoreCase(initialText)) {
            listener.editText.setText("");
        } else {
            listener.editText.setText(initialText);
        }

        // Removing the field first lets the same field be added again for each request without it
        // already having a parent.
        listener.game.rootLayout.removeView(listener.editText);
        listener.game.rootLayout.addView(listener.editText);
        listener.editText.requestFocus();
        listener.editText.setFocusable(true);
        listener.editText.setFocusableInTouchMode(true);
        // Hides the keyboard and then force-toggles it, so it ends up shown for the field.
        listener.inputManager.hideSoftInputFromWindow(listener.editText.getWindowToken(), 0);
        listener.inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        listener.editText.setOnEditorActionListener(new EditorActionListener(this));
    }
}
