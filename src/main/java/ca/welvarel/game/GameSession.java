/*
 * Holds one run's activity, analytics logger, device info and emulator flag. The setters are
 * package-private so only this package fills it in, while the game reads it through the public
 * getters; PlatformHelperTest reads it after createSession.
 */
package ca.welvarel.game;

import android.app.Activity;

import com.facebook.appevents.AppEventsLogger;

import core.engine.common.device.DeviceInfo;

/**
 * What the game knows of this device and run.
 */
public class GameSession {
    Activity activity;
    final AppEventsLogger analyticsLogger;
    DeviceInfo deviceInfo;
    boolean emulator;

    GameSession (Activity activity, AppEventsLogger analyticsLogger) {
        this.activity = activity;
        this.analyticsLogger = analyticsLogger;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public boolean isEmulator() {
        return emulator;
    }

    void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    void setActivity(Activity activity) {
        this.activity = activity;
    }
}
