/*
 * Shows the about layout, logs the visit and fills the version text from the installed package.
 * The website, close and mail buttons each get an AboutClickListener with kinds 0, 1 and 2. Three
 * static handlers take the activity and the clicked view: one opens a page in WebViewActivity, one
 * finishes the screen and one starts a mail chooser.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import elverix.vidmate.video.downloader.R;
import logging.AppLogger;

/** About screen: app name and version, the website, mail to the developer and close. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        AppLogger.logEvent("AboutActivity", "AboutActivity");
        // A failed version lookup is only printed, leaving the version view with the text the
        // layout gives it.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.version_text, version));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.about_website).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.about_close).setOnClickListener(new AboutClickListener(this, 1));
        findViewById(R.id.about_mail).setOnClickListener(new AboutClickListener(this, 2));
    }

    public static void onWebsiteClicked(AboutActivity activity, View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page and the app name travel to WebViewActivity under the extras "URL" and "Title".
        intent.putExtra("URL", "https://policy.example/home");
        intent.putExtra("Title", activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }

    public static void onCloseClicked(AboutActivity activity, View view) {
        activity.finish();
    }

    public static void onSendMailClicked(AboutActivity activity, View view) {
        // A bare mailto: URI with ACTION_SENDTO offers only mail apps, with no recipient filled
        // in; the chooser asks the user each time.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_mail)));
    }
}
