/*
 * Routes clicks on a MyPhotosAdapter row to the adapter using a position fixed at construction.
 * Mode 0 opens the item, 1 shares it, and any other value asks to confirm a delete, so the
 * listener must be rebuilt when its row is rebound.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class PhotosAdapterClickListener implements View.OnClickListener {

    public final int           mode;
    public final PhotoCreationActivity.MyPhotosAdapter adapter;

    public final int position;

    public PhotosAdapterClickListener(PhotoCreationActivity.MyPhotosAdapter adapter,int position,int mode) {
        this.mode     = mode;
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: adapter.openItem(position, v); break;
            case 1: adapter.shareItem(position, v); break;
            default: adapter.showDeleteConfirm(position, v); break;
        }
    }
}
