package dialogs;

import android.app.AlertDialog;
import android.widget.EditText;

import callbacks.EditorCallback;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

/**
 * The DP editor's input dialog: one text field, filled with the current value. OK hands the new
 * text to the callback; Cancel leaves everything as it was. The caller shows alertDialog.
 */
public final class EditorDialog {
    public final ActivityDpEditor editor;
    public final EditorCallback callback;
    public final EditText input;
    public final Object alertDialog;

    public EditorDialog(ActivityDpEditor editor, Object value, EditorCallback callback) {
        this.editor = editor;
        this.callback = callback;
        this.input = new EditText(editor);
        this.input.setSingleLine(true);
        if (value != null) {
            this.input.setText(value.toString());
        }
        this.alertDialog = new AlertDialog.Builder(editor)
                .setView(this.input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> this.callback.onValue(this.input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
