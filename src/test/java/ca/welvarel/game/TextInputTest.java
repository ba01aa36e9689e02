/*
 * Checks the text-entry round trip: requestInput asks the TextInputHandler service for input with
 * this test as the TextInputResult, calls idle(), and then takes the field made by the game's
 * TextInputListener from the root layout. Each test drives that field with an editor action or the
 * back key. It then checks the texts onInput collected, the inherited inputsFinished count and
 * whether the field was detached.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import core.engine.platform.callback.TextInputHandler;
import core.engine.platform.callback.TextInputResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TextInputTest extends GameTest implements TextInputResult {
    /**
     * Texts in delivery order; comparing with List.of checks both the values and that nothing
     * extra arrived.
     */
    final List<String> inputs = new ArrayList<>();

    GameEditText requestInput(String prompt, String initialText) {
        service(TextInputHandler.class).requestInput(this, prompt, initialText);
        idle();
        GameEditText field = ((TextInputListener) game.textInputHandler).editText;
        assertSame(game.rootLayout, field.getParent());
        return field;
    }

    @Override
    public void onInput(String text) {
        inputs.add(text);
    }

    @Test
    public void doneReturnsTheTypedTextAndClosesTheField() {
        GameEditText field = requestInput("Your name", "Guest");
        assertEquals("Guest", field.getText().toString());
        field.setText("Bao");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("Bao"), inputs);
        assertEquals(1, inputsFinished);
        assertNull(field.getParent());
    }

    @Test
    public void blankTextGivesTheInitialTextAndOtherActionsAreLeft() {
        GameEditText field = requestInput("guest", "Guest");
        // With prompt "guest" the field starts empty even though the initial text is "Guest",
        // unlike the prompt "Your name" in the other tests.
        assertEquals("", field.getText().toString());
        field.setText("   ");
        // SEARCH is ignored: nothing is delivered and the field stays attached.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of(), inputs);
        assertSame(game.rootLayout, field.getParent());
        // NEXT is taken like DONE, and because the text is only spaces, the initial text "Guest"
        // is delivered instead.
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals(List.of("Guest"), inputs);
    }

    @Test
    public void backKeyClosesTheFieldWithoutInput() {
        GameEditText field = requestInput("Your name", "Guest");
        // Back is sent through onKeyPreIme, which sees the key before the keyboard does; it
        // detaches the field without calling onInput or counting a finished input.
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(field.getParent());
        assertEquals(List.of(), inputs);
        assertEquals(0, inputsFinished);
    }
}
