/*
 * Handles a button press in a dialog, with kind choosing the action. Kind 0 deletes a story's
 * saved file and switches its row back to the not-downloaded look. Any other kind passes the
 * owner, item, extra, dialog and button index to a static method of another class.
 */
package app.clicks;

import android.content.DialogInterface;
import android.view.View;

import com.onesignal.inAppMessages.internal.U_2;
import com.onesignal.inAppMessages.internal.b;

import java.io.File;
import java.util.List;

import elverix.vidmate.video.downloader.model.story.ItemModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class ActionClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public ActionClickListener2(Object owner, Object item, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                StoryAdapter adapter = (StoryAdapter) this.owner;
                ItemModel item = (ItemModel) this.item;
                // Media type 2 maps to .mp4 and anything else to .png, the same names StoryAdapter
                // checks when binding. For example, id 42 with type 2 removes story_42.mp4 from
                // the story directory.
                File file = item.getMedia_type() == 2
                        ? new File(AppUtils.storyDir, "story_" + item.getId() + ".mp4")
                        : new File(AppUtils.storyDir, "story_" + item.getId() + ".png");
                if (file.exists()) {
                    file.delete();
                }
                StoryViewHolder3 holder = (StoryViewHolder3) this.extra;
                holder.binding.infoRow.setVisibility(View.GONE);
                holder.binding.titleText.setVisibility(View.VISIBLE);
                // Redraws every row, so each is bound again from what is now on disk.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                U_2.a((U_2) this.owner, (b) this.item, (List) this.extra, dialog, which);
                return;
            }
        }
    }
}
