package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's analytics logger, a service that is not rebuilt: it logs nothing.
 */
public class AppEventsLogger {
    private AppEventsLogger () {
    }

    /**
     * The logger returned here has no logging methods and records nothing, unlike the Facebook
     * SDK's AppEventsLogger, which records app events.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}
