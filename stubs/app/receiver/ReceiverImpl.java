// Stand-in for the notification SDK's broadcast receiver that NotificationHelper.registerReceiver registers.
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverImpl extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
