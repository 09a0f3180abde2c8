/*
 * Routes a dialog button press to the delete routine of one of two adapters, using the adapter,
 * item position and selector fixed when the listener is built; the dialog and button index pass
 * through unchanged.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

public final class AdapterDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseAdapter adapter;
    public final int position;

    /**
     * The adapter must match kind: 0 needs a MyCreationActivity.MyAlbumAdapter and any other value
     * a PhotoCreationActivity.MyPhotosAdapter, or the cast in onClick throws ClassCastException.
     */
    public AdapterDialogClickListener(BaseAdapter myAlbumAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = myAlbumAdapter;
        this.position = position;
    }

    // kind 0 is the album adapter, any other value the photos adapter.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MyCreationActivity.MyAlbumAdapter.deleteItem((MyCreationActivity.MyAlbumAdapter) this.adapter, this.position, dialogInterface, i);
                return;
            default:
                PhotoCreationActivity.MyPhotosAdapter.deleteItem((PhotoCreationActivity.MyPhotosAdapter) this.adapter, this.position, dialogInterface, i);
                return;
        }
    }
}
