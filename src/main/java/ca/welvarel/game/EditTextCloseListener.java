/*
 * Callback a GameEditText calls when it closes, with the field itself and a word for the cause,
 * such as "back".
 */
package ca.welvarel.game;

interface EditTextCloseListener {
    void onClose(GameEditText dialog, String actionType);
}
