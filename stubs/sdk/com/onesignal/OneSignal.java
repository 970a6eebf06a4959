// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal): it records the app id and does nothing else.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static String appId;

    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void initWithContext(Context context) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
    }

    public static void onesignalLog(LOG_LEVEL level, String message) {
    }

    public static void promptForPushNotifications() {
    }
}
