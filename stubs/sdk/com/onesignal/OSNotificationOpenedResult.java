// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal): it records the app id and does nothing else.
package com.onesignal;

/** What a tapped notification would hand the opened handler; none ever arrives. */
public class OSNotificationOpenedResult {
}
