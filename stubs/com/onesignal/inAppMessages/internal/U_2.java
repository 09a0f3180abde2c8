// Stand-in for OneSignal's in-app message prompt (a = a dialog button was clicked: the prompt closes).
package com.onesignal.inAppMessages.internal;

import android.content.DialogInterface;

import java.util.List;

public class U_2 {
    public static void a(U_2 owner, b message, List actions, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
