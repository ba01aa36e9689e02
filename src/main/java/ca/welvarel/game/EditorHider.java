/*
 * Closes handling on the field and input manager given at construction. The dialog and action type
 * passed to onClose are not consulted, so every close acts on the stored field.
 */
package ca.welvarel.game;

import android.view.inputmethod.InputMethodManager;

/**
 * Removes the text field from the layout and hides the soft keyboard.
 */
class EditorHider implements EditTextCloseListener {

    final AX9Game game;
    final GameEditText editText;
    final InputMethodManager inputManager;

    EditorHider (AX9Game game, GameEditText editText, InputMethodManager inputManager) {
        this.game = game;
        this.editText = editText;
        this.inputManager = inputManager;
    }

    @Override
    public void onClose(GameEditText dialog, String actionType) {
        game.rootLayout.removeView(editText);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
