/*
 * An EditText that sees key events before the input method does, tells its close listener about
 * the back key, then lets normal handling go on.
 */
package ca.welvarel.game;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * A text field that tells its close listener when the back key closes it.
 */
public class GameEditText extends EditText {
    EditTextCloseListener closeListener;

    public GameEditText (Context context) {
        super(context);
    }

    public void setOnEditTextCloseListener(EditTextCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme is called for both key down and key up, so one back press can report "back"
        // twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeListener.onClose(this, "back");
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
