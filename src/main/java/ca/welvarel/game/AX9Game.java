/*
 * Builds the Android side of the game and hands it over through ServiceRegistry. onCreate makes a
 * full-screen FrameLayout, the PlatformHelper, the Facebook manager and a text-input handler bound
 * to one GameEditText, then starts billing setup. startGame registers these parts by type, reads
 * back the GameListener the game side registered earlier, and starts listening for connectivity
 * broadcasts. Billing state lives in package-private fields such as purchaseSku, skuPrefix,
 * purchaseCallback and currentPurchase. The purchase and inventory handlers write those fields,
 * and the listeners they create are given this same activity.
 */
package ca.welvarel.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import ca.welvarel.x19.billing.BillingHelper;
import ca.welvarel.x19.billing.ConsumeFinishedListener;
import ca.welvarel.x19.billing.Purchase;

import core.engine.GameListener;
import core.engine.ServiceRegistry;
import core.engine.common.promotion.store.StoreLauncher;
import core.engine.platform.callback.PurchaseCallback;
import core.engine.platform.callback.TextInputHandler;

/**
 * The launcher: builds the platform parts and hands them to the game through ServiceRegistry.
 */
public class AX9Game extends Activity {

    FrameLayout rootLayout;
    GameListener gameListener;
    BillingHelper billingHelper;
    Purchase currentPurchase;
    final ConsumeFinishedListener consumeFinishedListener = new ConsumeListener(this);
    String purchaseSku;
    String skuPrefix;
    PurchaseCallback purchaseCallback;
    int networkStatus;
    PlatformHelper platformHelper;
    FacebookManager facebookManager;
    TextInputHandler textInputHandler;
    NetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        platformHelper = new PlatformHelper(this);
        facebookManager = new FacebookManager(this);

        // The handler and the close listener get the same field and the same input manager, so
        // both act on one text field.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        GameEditText editText = new GameEditText(this);
        textInputHandler = new TextInputListener(this, editText, inputManager);
        editText.setOnEditTextCloseListener(new EditorHider(this, editText, inputManager));

        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new BillingSetupListener(this));

        platformHelper.hideSystemUi();
        platformHelper.setUiVisibilityListener();
        // Posting instead of calling directly lets onCreate return first; GameStartRunnable then
        // runs later on the helper's handler.
        platformHelper.handler.post(new GameStartRunnable(this));
    }

    /**
     * Registration has to come before the registry lookup below. gameListener is whatever the game
     * side registered for GameListener beforehand, or null if it registered nothing.
     */
    void startGame() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.register(PlatformHelper.class, platformHelper);
        registry.register(TextInputHandler.class, textInputHandler);
        registry.register(StoreLauncher.class, new MarketLauncher(this));
        registry.register(FacebookManager.class, facebookManager);
        gameListener = registry.get(GameListener.class);

        // The receiver is created here rather than in onCreate, so onDestroy can tell from a null
        // field that nothing was registered.
        networkReceiver = new NetworkReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The same message goes to the error log and to a short toast, so it is both logged and seen
     * on screen.
     */
    void showError(String message) {
        Log.e("1102Activity", message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only purchase state 0 counts as valid; any other state gives false, and a null purchase
     * throws NullPointerException.
     */
    boolean isPurchaseValid(Purchase purchase) {
        return purchase.getPurchaseState() == 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the system bars again on every resume, not only at creation.
        platformHelper.hideSystemUiOnResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including the gallery pick with request code 10 that
        // AndroidRequestHandler starts.
        platformHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // This is null when startGame never ran; unregistering a receiver that was never
        // registered would throw IllegalArgumentException.
        if (networkReceiver != null) unregisterReceiver(networkReceiver);
        billingHelper = null;
        super.onDestroy();
    }
}
