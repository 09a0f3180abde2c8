/*
 * Handles clicks on ActivityDpShare's buttons, with action choosing the button and each branch
 * first incrementing AppUtils.counter. Action 0 goes back, and actions 1 to 3 each pass a fixed
 * app package name to shareToApp. Any other action sends the shared image through a plain
 * ACTION_SEND intent.
 */
package ui.dpeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpShare;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class ShareClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityDpShare share;
    public ShareClickListener(ActivityDpShare share,int action) {
        this.action = action;
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int x = ActivityDpShare.DEFAULT_INT;
                AppUtils.counter++;
                share.getOnBackPressedDispatcher().onBackPressed();
                break;


            case 1:
                int x2 = ActivityDpShare.DEFAULT_INT;
                AppUtils.counter++;
                share.shareToApp("com.instagram.android");
                break;

            case 2:
                int x3 = ActivityDpShare.DEFAULT_INT;
                AppUtils.counter++;
                share.shareToApp("com.facebook.katana");
                break;


            case 3:
                int x4 = ActivityDpShare.DEFAULT_INT;
                AppUtils.counter++;
                share.shareToApp("com.twitter.android");
                break;


            default:
                int x5 = ActivityDpShare.DEFAULT_INT;
                AppUtils.counter++;
                try {
                    Uri imageUri = share.getImageUri();

                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content Uri; the MIME type comes from the content resolver.
                    intent.addFlags(1);
                    intent.setDataAndType(imageUri, share.getContentResolver().getType(imageUri));
                    intent.putExtra("android.intent.extra.STREAM", imageUri);
                    // The text extra is a string resource, followed by blank lines and a store
                    // address built from this app's package name.
                    intent.putExtra("android.intent.extra.TEXT", share.getString(2131821020) + "\n\n\nhttps://play.google.com/store/apps/details?id=" + share.getPackageName());
                    share.startActivity(intent);
                    return;
                } catch (Exception ex) {
                    // A missing message becomes the text "null".
                    final String o = String.valueOf(ex.getMessage());
                    // Only a message containing "No Activity found", as when no installed app
                    // accepts the intent, gets a toast; every failure still prints its stack
                    // trace, and the click ends without rethrowing.
                    if (o.contains("No Activity found")) {
                        Toast.makeText(share, "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
                    }
                    ex.printStackTrace();
                }

                break;
        }

    }
}
