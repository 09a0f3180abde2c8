package handlers;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;
import elverix.vidmate.video.downloader.dpcreater.ActivityDpShare;

import listener.ActionListener;

/**
 * Runs once the DP editor's frame-save ad is over: opens the share screen for the saved picture,
 * whose path this handler carries. Kind 6 is the only kind built.
 */
public final class ActionHandler implements ActionListener {
    public final ActivityDpEditor editor;
    public final int kind;
    public final String path;

    public ActionHandler(ActivityDpEditor editor, int kind, String path) {
        this.editor = editor;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public void onFinished() {
        Intent intent = new Intent(this.editor, ActivityDpShare.class);
        intent.setData(Uri.fromFile(new File(this.path)));
        this.editor.startActivity(intent);
    }
}
