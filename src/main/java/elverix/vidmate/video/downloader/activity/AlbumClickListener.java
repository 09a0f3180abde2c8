/*
 * Sends a click on an album row to one of two adapter handlers, chosen by the action code fixed at
 * construction, so this one listener class serves both kinds of click for a given position.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class AlbumClickListener implements View.OnClickListener {

    public final int action;
    public final MyCreationActivity.MyAlbumAdapter adapter;
    public final int position;

    public AlbumClickListener(final MyCreationActivity.MyAlbumAdapter adapter, final int position, final int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Action 0 goes to the item handler; every other value, not only 1, goes to the option
        // handler.
        switch (this.action) {
            case 0: {
                MyCreationActivity.MyAlbumAdapter.onItemClick(this.adapter, this.position, view);
                return;
            }
            default: {
                MyCreationActivity.MyAlbumAdapter.onOptionClick(this.adapter, this.position, view);
            }
        }
    }
}
