/*
 * Checks PlatformHelper from the running game: the device facts in a new session, the operator and
 * email rules, and the SMS intent. It also checks the gallery pick through onActivityResult,
 * status events through the registry, and re-hiding of the system bars. This test is both the
 * image callback and the status handler, so both kinds of answer land in received in order.
 * Robolectric shadows supply accounts, telephony, build values and the package's signatures, and
 * Gallery answers the content query for the pick.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import core.engine.ServiceRegistry;
import core.engine.common.device.DeviceInfo;
import core.engine.common.device.Platform;
import core.engine.common.handler.StatusHandler;
import core.engine.platform.callback.ImagePickedCallback;
import core.engine.platform.event.status.message.StatusEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

public class PlatformHelperTest extends GameTest implements ImagePickedCallback, StatusHandler {
    /**
     * systemUi masks with these two flags only, so IMMERSIVE_STICKY and other bits don't affect
     * the comparisons.
     */
    static final int HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
    final List<Object> received = new ArrayList<>();
    PlatformHelper helper;

    /** A gallery whose every image lies at /sdcard/a.jpg. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A one-row cursor with only the DATA column, whatever the query asks, so any picked
            // uri under this provider resolves to the same path.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {"/sdcard/a.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void takeHelper() {
        helper = service(PlatformHelper.class);
    }

    @Override
    public void onImagePicked(String path) {
        received.add(path);
    }

    @Override
    public void onStatusEvent(StatusEvent event) {
        received.add(event.getStatus());
    }

    /**
     * Sets the SIM operator code on the telephony shadow and returns the name getOperatorName
     * gives for it.
     */
    String operator(String simOperator) {
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
        return helper.getOperatorName();
    }

    /**
     * Keeps only the HIDDEN bits of the decor view's flags, so 0 means both bars show and HIDDEN
     * means both are hidden.
     */
    int systemUi() {
        return game.getWindow().getDecorView().getSystemUiVisibility() & HIDDEN;
    }

    @Test
    public void sessionHoldsTheDeviceInfo() {
        // Only the second account, of the com.google type, is expected to supply the email; the
        // first account is of another type.
        shadowOf(AccountManager.get(game)).addAccount(new Account("player", "com.game"));
        shadowOf(AccountManager.get(game)).addAccount(new Account("bob@x9.test", "com.google"));
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-7");
        // The fingerprint set here starts with generic, and the session is expected to report an
        // emulator.
        ShadowBuild.setModel("X9 Phone");
        ShadowBuild.setProduct("x9p");
        ShadowBuild.setFingerprint("generic/x9p");
        operator("45204");

        GameSession session = helper.createSession();
        DeviceInfo info = session.getDeviceInfo();
        // The app id and version are expected as fixed values; the app id differs from the package
        // name AX9GameTest checks.
        assertEquals("sg.studio.x9", info.getAppId());
        assertEquals(10000, info.getVersion());
        assertEquals("bob@x9.test", info.getEmail());
        assertEquals("android-id-7", info.getDeviceId());
        // The model set above and the product are joined as model, a space, then the product in
        // parentheses.
        assertEquals("X9 Phone (x9p)", info.getDeviceModel());
        // The operator code set above is expected to map to a fixed lowercase name.
        assertEquals("viettel", info.getOperator());
        assertEquals(Platform.ANDROID, info.getPlatform());
        assertTrue(session.isEmulator());
        // An installed app is always signed.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).signatures =
                new Signature[] {new Signature("0102")};
        // logDebugInfo only has to run without throwing once a signature exists; its output is not
        // checked.
        helper.logDebugInfo();
    }

    @Test
    public void operatorAndEmailRules() {
        // An operator code with no known name gives an empty string, a null code gives null, and
        // with no account added the email is empty.
        assertEquals("", operator("31026"));
        assertNull(operator(null));
        assertEquals("", helper.getUserEmail());
    }

    @Test
    public void smsGoesToTheSmsApp() {
        // The SMS is expected as an intent of the mms-sms type, with the body in sms_body and the
        // number in address.
        helper.sendSms("Ma 123", "0901234567");
        Intent sms = shadowOf(game).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("Ma 123", sms.getStringExtra("sms_body"));
        assertEquals("0901234567", sms.getStringExtra("address"));
    }

    @Test
    public void pickedImagePathReachesTheGameOnce() {
        // Registers Gallery under the gallery.test authority, so the picked content uri below
        // resolves through it.
        Robolectric.buildContentProvider(Gallery.class).create("gallery.test");
        helper.createRequestListener().pickImage(this);
        ShadowActivity.IntentForResult pick = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // This must match the code AndroidRequestHandler passes.
        assertEquals(10, pick.requestCode);
        Intent picked = new Intent().setData(Uri.parse("content://gallery.test/images/1"));
        // The result is delivered twice but the path is expected only once, so the pending
        // callback is used up by the first delivery.
        shadowOf(game).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        shadowOf(game).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals(List.of("/sdcard/a.jpg"), received);
    }

    @Test
    public void cancelledPickLeavesTheCallbackPending() {
        helper.createRequestListener().pickImage(this);
        Intent pick = shadowOf(game).getNextStartedActivityForResult().intent;
        // A cancelled pick reports nothing and keeps the callback, so a later successful result
        // can still answer it.
        shadowOf(game).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(), received);
        assertSame(this, helper.pendingImageCallback);
    }

    @Test
    public void statusEventsReachTheGamesHandler() {
        // Events go to whatever StatusHandler is registered when sendEvent runs; with null
        // registered, event 8 is dropped without an error.
        ServiceRegistry.getInstance().register(StatusHandler.class, this);
        helper.sendEvent(7);
        ServiceRegistry.getInstance().register(StatusHandler.class, null);
        helper.sendEvent(8);
        assertEquals(List.of(7), received);
    }

    @Test
    public void barsAreHiddenOnResumeAndAgainAfterTheyShow() {
        View decor = game.getWindow().getDecorView();
        // Clearing the flags and then pausing and resuming shows the bars are hidden again on
        // resume.
        decor.setSystemUiVisibility(0);
        controller.pause().resume();
        assertEquals(HIDDEN, systemUi());

        // A change without the fullscreen flag leaves the bars shown until the looper clock moves
        // HIDE_DELAY_MILLIS ahead and hideBarRunnable runs.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(0, systemUi());
        ShadowLooper.idleMainLooper(SystemUiVisibilityListener.HIDE_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(HIDDEN, systemUi());
    }
}
