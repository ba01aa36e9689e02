/*
 * Game-side callbacks that AX9Game takes from ServiceRegistry: text input finished, and a network
 * state as an int code.
 */
package core.engine;

public interface GameListener {
    void onTextInputFinished();

    void onNetworkStateChanged(int state);
}
