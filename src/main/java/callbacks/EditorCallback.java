package callbacks;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

import ui.dpeditor.DpEditorUpdater;

/**
 * Takes the text entered in the DP editor's dialog: the editor keeps it for the next time the
 * dialog opens, and the frame list draws it as the background of every frame. Kind 7 is the only
 * kind built.
 */
public final class EditorCallback {
    public final int kind;
    public final ActivityDpEditor editor;

    public EditorCallback(int kind, ActivityDpEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    public void onValue(String value) {
        this.editor.dialogValue = value;
        new DpEditorUpdater(this.editor, value, 1).run();
    }
}
