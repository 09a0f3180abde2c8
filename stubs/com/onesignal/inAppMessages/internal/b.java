// Stand-in for OneSignal's in-app message.
package com.onesignal.inAppMessages.internal;

public class b {
}
