/*
 * Builds its whole content in code, so no layout file exists for it: a title, a message and two
 * buttons in a vertical, centered column. Both buttons hand their work to ActionClickListener,
 * kind 7 with the context for the premium button and kind 8 with this dialog for closing.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ActionClickListener;

/**
 * Shown instead of a download once a free user has used the three free downloads. "Go Premium"
 * opens the premium screen; "Close" only closes the dialog.
 */
public final class LoadingDialog extends Dialog {
    public final Context context;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24dp converted to pixels; at density 2.0 this gives 48 px of outer padding, and 24 px
        // above and below the message.
        int padding = (int) (24 * this.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        // Opaque white, since the views are added straight to this layout with no themed
        // background.
        root.setBackgroundColor(0xFFFFFFFF);

        TextView title = new TextView(this.context);
        title.setText("Free downloads used up");
        title.setTextSize(18);
        root.addView(title);

        TextView message = new TextView(this.context);
        message.setText("You have used your 3 free downloads. Go Premium to keep downloading.");
        message.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(message);

        Button premium = new Button(this.context);
        premium.setText("Go Premium");
        premium.setOnClickListener(view -> {
            // The premium screen is opened before dismiss runs, so the dialog closes only after
            // the action has started.
            new ActionClickListener(7, this.context).onClick(view);
            dismiss();
        });
        root.addView(premium);

        Button close = new Button(this.context);
        close.setText("Close");
        // Gets the dialog itself rather than the context, so kind 8 can act on this dialog.
        close.setOnClickListener(new ActionClickListener(8, this));
        root.addView(close);

        setContentView(root);
    }
}
