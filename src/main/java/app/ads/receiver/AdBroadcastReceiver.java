/*
 * One receiver serves two broadcasts, chosen by the integer given at construction: action 0 marks
 * the cached debug-logging state stale under its lock and then reloads the settings, while any
 * other value records the HDMI audio plug state from the intent.
 */
package app.ads.receiver;

import adsettings.AdDebugSettings;
import adutil.AdLog;
import adutil.DebugLoggingState;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AdBroadcastReceiver extends BroadcastReceiver {
    /**
     * Only 0 is handled specially; every other value takes the HDMI branch in onReceive.
     */
    public final int action;

    public AdBroadcastReceiver(int i) {
        this.action = i;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            case 0:
                // Debug logging settings changed: reset the cached state and reload it
                synchronized (DebugLoggingState.lock) {
                    // Both fields change while holding the lock, so code synchronizing on it sees
                    // them change together.
                    DebugLoggingState.enabled = false;
                    DebugLoggingState.upToDate = false;
                    AdLog.info("Ad debug logging enablement is out of date.");
                }
                AdDebugSettings.update(context);
                return;
            default:
                // Track whether HDMI audio is plugged in (1 = unplugged, 2 = plugged)
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra yields -1, which matches neither case and leaves the stored
                    // value unchanged.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        com.google.android.gms.internal.ads.I_2.c = 1;
                    } else if (intExtra == 1) {
                        com.google.android.gms.internal.ads.I_2.c = 2;
                    }
                }
                return;
        }
    }
}
