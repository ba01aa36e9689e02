/*
 * Registers this test as the GameListener before the activity is built, then runs Robolectric
 * setup through resume. It then idles the main looper so the posted start work runs. Subclasses
 * get the running game, its controller, and the network codes and input counts this listener
 * records.
 */
package ca.welvarel.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import core.engine.GameListener;
import core.engine.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts AX9Game as Android would, with this test as the game's registered GameListener.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest implements GameListener {
    /**
     * The network codes the game reports, in the order it reported them.
     */
    final List<Integer> networkStates = new ArrayList<>();
    int inputsFinished;
    ActivityController<AX9Game> controller;
    AX9Game game;

    @Before
    public void startGame() {
        // This has to come before setup, because startGame reads GameListener from the registry
        // only once.
        ServiceRegistry.getInstance().register(GameListener.class, this);
        controller = Robolectric.buildActivity(AX9Game.class).setup();
        game = controller.get();
        idle();
    }

    /**
     * Runs every task already due on the main looper; delayed tasks wait until the clock moves, as
     * the bar test does.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T service(Class<T> type) {
        return ServiceRegistry.getInstance().get(type);
    }

    @Override
    public void onTextInputFinished() {
        inputsFinished++;
    }

    @Override
    public void onNetworkStateChanged(int state) {
        networkStates.add(state);
    }
}
