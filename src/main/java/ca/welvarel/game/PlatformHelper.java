/*
 * Gathers Android device details (operator, device id, first e-mail account, model and an emulator
 * guess) and packs them into a GameSession in createSession. It also sets full-screen system UI
 * flags, launches SMS and web screens, logs debug and signing-key details, and hands out purchase,
 * inventory and request handlers that each keep a reference back to this helper. Gallery picks
 * come back through onActivityResult, which delivers the file path to the pending image callback
 * once and then clears it.
 */
package ca.welvarel.game;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import core.engine.ServiceRegistry;
import core.engine.common.device.DeviceInfo;
import core.engine.common.device.Platform;
import core.engine.common.handler.StatusHandler;
import core.engine.platform.callback.ImagePickedCallback;
import core.engine.platform.callback.InventoryHandler;
import core.engine.platform.callback.PurchaseHandler;
import core.engine.platform.callback.RequestHandler;
import core.engine.platform.event.status.message.StatusEvent;
import core.engine.platform.web.browser.WebViewOpener;

import com.facebook.appevents.AppEventsLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class PlatformHelper {

	/**
	 * Temporary image path on external storage, fixed when the helper is built.
	 */
	String imagePath = Environment.getExternalStorageDirectory() + "/vn.game.1102.temp.jpg";
	Activity activity;
	/**
	 * Created during field initialization, before the constructor sets activity. WebLauncher reads
	 * helper.activity only when it opens a URL, so it sees the value set later.
	 */
	public WebViewOpener webLauncher = new WebLauncher(this);
	/**
	 * Cleared by onActivityResult after it receives a picked path, so each callback gets at most
	 * one result.
	 */
	ImagePickedCallback pendingImageCallback;
	private final AppEventsLogger analyticsLogger;
	/**
	 * Built on the thread that constructs this helper, and posts to that thread's looper.
	 */
	Handler handler = new Handler();

	/**
	 * Opens the messaging app with the body and number filled in. Any failure, such as no app
	 * handling the intent, is swallowed without feedback.
	 */
	public void sendSms(String smsMsg, String phoneNumber) {
		try {
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", smsMsg); // Optional text
			smsIntent.putExtra("address", phoneNumber);
			smsIntent.setType("vnd.android-dir/mms-sms");
			activity.startActivity(smsIntent);
		} catch (Exception e) {
		}
	}

	public PlatformHelper (Activity activity) {
		this.activity = activity;
		analyticsLogger = AppEventsLogger.newLogger(this.activity);
	}

	public WebViewOpener getWebLauncher() {
		return webLauncher;
	}

	/**
	 * Logs the SHA key hashes of the app's signing certificates.
	 */
	private void printKeyHashes() {
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
			// Each signing certificate is hashed separately and its digest logged in Base64.
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Error1", "NameNotFoundException");
		} catch (NoSuchAlgorithmException e) {
			Log.e("Error2", "Algorthim");
		}
	}

	/**
	 * Builds one multi-line text of OS, operator, device, device id and e-mail details, logs it,
	 * then logs the key hashes.
	 */
	public void logDebugInfo() {
		String info = "";

		// General system info
		info += "Debug-infos:";

		info += "\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
		info += "\n OS API Level: " + android.os.Build.VERSION.SDK;

		info += "\nOperator:" + getOperatorName();
		info += "\n Device: " + android.os.Build.DEVICE;
		info += "\n Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
		info += "\n IMEI " + getImei();
		info += "\n EMAIL " + getUserEmail();

		Log.e("Info", info);
		printKeyHashes();
	}

	public String getOperatorName() {
		TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Known operator codes map to lowercase names, and any other code, including an empty one,
		// becomes an empty string. A null code is returned as null without logging.
		String carrierName = manager.getSimOperator();
		if (carrierName != null) {
			if (carrierName.equals("45204")) {
				carrierName = "viettel";
			} else if (carrierName.equals("45201")) {
				carrierName = "mobifone";
			} else if (carrierName.equals("45202")) {
				carrierName = "vinaphone";
			} else if (carrierName.equals("45205")) {
				carrierName = "vietnamobile";
			} else if (carrierName.equals("45203")) {
				carrierName = "sfone";
			} else {
				carrierName = "";
			}
			Log.e("Operator", carrierName);
		}

		return carrierName;
	}

	public String getImei() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = null;
		if (tm != null) {
			imei = tm.getDeviceId();
		}
		// Fall back to the Android ID when no device id is available
		if (imei == null || imei.length() == 0) {
			imei = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		}

		return imei;
	}

	public String getDeviceModel() {
		return Build.MODEL + " (" + Build.PRODUCT + ")";
	}

	public String getUserEmail() {
		String possibleEmail = "";
		
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;

		// Returns the first account name matching the e-mail pattern, or an empty string when none
		// matches.
		AccountManager accountManager = AccountManager.get(activity);
		// get all accounts
		Account[] accounts = accountManager.getAccounts();
		// take the first account whose name is an e-mail address
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				possibleEmail = account.name;
				break;
			}
		}

		return possibleEmail;
	}

	public String getPathFromUri(Uri contentUri) {
		String res = null;
		// Null input yields null. A null cursor falls back to the URI's own path, and an empty
		// cursor leaves the result null.
		if (contentUri == null) return null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);

		if (cursor == null) {
			res = contentUri.getPath();
		} else {
			try {
				if (cursor.moveToFirst()) {
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					res = cursor.getString(column_index);
				}
			} finally {
				// The cursor is closed even when the column lookup throws.
				cursor.close();
			}
		}
		return res;
	}

	public void sendEvent(int status) {
		StatusEvent event = new StatusEvent(status);
		try {
			// Any exception from the lookup or from the handler drops the event silently.
			ServiceRegistry.getInstance().get(StatusHandler.class).onStatusEvent(event);
		} catch (Exception e) {

		}
	}
	
	Runnable hideBarRunnable = new HideBarRunnable(this);

	public GameSession createSession() {

		// Each getter queries the system again, so the session reflects the device state at call
		// time.
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setAppId("sg.studio.x9");
		deviceInfo.setVersion(10000);
		deviceInfo.setEmail(getUserEmail());
		deviceInfo.setDeviceId(getImei());
		deviceInfo.setDeviceModel(getDeviceModel());
		deviceInfo.setOperator(getOperatorName());
		deviceInfo.setPlatform(Platform.ANDROID);
		GameSession session = new GameSession(activity, analyticsLogger);
		session.setDeviceInfo(deviceInfo);
		session.setEmulator(isEmulator());
		session.setActivity(activity);
		
		return session;
	}

	public static boolean isEmulator() {
		// Returns true when any one of these build-property checks matches.
		return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
	}
	
	public PurchaseHandler createPurchaseListener() {
		// Each factory call returns a new handler bound to this helper.
		return new AndroidPurchaseHandler(this);
	}
	
	public InventoryHandler createInventoryListener() {
		return new AndroidInventoryHandler(this);
	}
	
	public void hideSystemUi() {
		//Hide notification bar
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else {
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
		
	}
	
	public void setUiVisibilityListener() {
		activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
	}
	
	public void hideSystemUiOnResume() {
		// Applies the same flags as hideSystemUi, with the same API split.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else {
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
		
	}

	public RequestHandler createRequestListener() {
		return new AndroidRequestHandler(this);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 10:
				// Image picked from the gallery
				if (resultCode == Activity.RESULT_OK && data != null && pendingImageCallback != null) {
					Uri selectedImage = data.getData();
					if (selectedImage != null) {
						String filePath = getPathFromUri(selectedImage);
						Log.i("1102Activity", "Image Path : " + filePath);
						// Cleared right after delivery so a later result cannot reach the same
						// callback.
						pendingImageCallback.onImagePicked(filePath);
						pendingImageCallback = null;
					}
				}
				break;
			// Other request codes are ignored here.
			default:
				break;
		}
	}
}
