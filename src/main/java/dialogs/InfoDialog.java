/*
 * Builds the dialog's layout in code when it is created: a vertical white panel with the app name,
 * the version line and an OK button that dismisses it.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import elverix.vidmate.video.downloader.R;

/**
 * The drawer's info entry: the app's name and version, closed with its OK button.
 */
public final class InfoDialog extends Dialog {
    public final Context context;

    public InfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24 dp in pixels; at density 2.0 this is 48, used on all four sides.
        int padding = (int) (24 * this.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView name = new TextView(this.context);
        name.setText(R.string.app_name);
        name.setTextSize(18);
        root.addView(name);

        TextView version = new TextView(this.context);
        version.setText("Version " + versionName());
        // Half the padding above and below, 24 pixels at density 2.0, separates the version from
        // its neighbours.
        version.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(version);

        Button ok = new Button(this.context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(view -> dismiss());
        root.addView(ok);

        setContentView(root);
    }

    /**
     * Returns an empty string if the package can't be found, so the line then reads "Version ".
     */
    private String versionName() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
