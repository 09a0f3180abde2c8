/*
 * One click listener serves three different lists, and kind decides both which handler runs and
 * how target and data are cast: 0 expects ContentAdapter and Demo_Model, 1 expects
 * CreatorImageAdapter and CreatorImageHolder, and any other value expects CreatorCategoryHolder
 * and ContentAdapter2. If kind and the argument types do not match, the casts throw
 * ClassCastException. The first two handlers increment AppUtils.counter and start an activity with
 * extras. The third stores the tapped category and redraws the editor preview through the filter
 * picked by position.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.creator.CreatorCategoryHolder
import app.creator.CreatorImageAdapter
import app.creator.CreatorImageHolder
import elverix.vidmate.video.downloader.activity.WPImageViewActivity
import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor
import elverix.vidmate.video.downloader.model.Demo_Model
import elverix.vidmate.video.downloader.model.DpCreatorImage
import elverix.vidmate.video.downloader.util.AppUtils

// Shared click listener; kind tells which list created it and how target/data are typed.
class ClickDispatcher(
    private val target: Any,
    private val data: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every kind other than 0 or 1, such as 2 or -1, falls through to the category handler.
        when (kind) {
            0 -> runDemoClick()
            1 -> runCreatorImageClick()
            else -> runCategoryClick()
        }
    }

    private fun runDemoClick() {
        val adapter = target as ContentAdapter
        val model = data as Demo_Model
        AppUtils.counter++
        val context = adapter.dataSource as Context
        val intent = Intent(context, WPImageViewActivity::class.java).apply {
            putExtra("video", model.path)
            putExtra("atype", "1")
            putExtra("pos", position)
            putExtra("del", "abc")
            putExtra("SAVED", false)
            // REORDER_TO_FRONT brings an existing viewer instance forward instead of stacking a
            // new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        context.startActivity(intent)
    }

    private fun runCreatorImageClick() {
        val adapter = target as CreatorImageAdapter
        val holder = data as CreatorImageHolder
        AppUtils.counter++
        CreatorImageAdapter.pool = adapter.selected
        // The link is the preview of the item at this listener's position, so items must be
        // non-null and contain a DpCreatorImage there.
        val intent = Intent(holder.itemView.context, ActivityDpEditor::class.java).apply {
            putExtra("link", (adapter.items!![position] as DpCreatorImage).preview)
            putExtra("dpId", adapter.title)
        }
        holder.itemView.context.startActivity(intent)
    }

    private fun runCategoryClick() {
        val holder = target as CreatorCategoryHolder
        val adapter = data as ContentAdapter2

        // The holder's current adapter position is written to shared state before the whole list
        // refreshes.
        AppUtils.progressCount = holder.adapterPosition
        adapter.notifyDataSetChanged()

        val activity = adapter.context as Activity
        // This only works when the adapter's context is an ActivityDpEditor.
        val editor = activity as ActivityDpEditor
        val filters = editor.permissionHelper
        // If the binding or the badge view is missing, the method returns quietly without drawing
        // anything.
        val binding = editor.binding ?: return
        val preview = binding.badgeImage ?: return
        val source = AppUtils.Bitmapsetadpad

        // Positions 1 to 11 run the matching filter on the stored bitmap, so position 3 calls
        // applyFilter3, and source must be non-null. Any position above 11 leaves the preview
        // unchanged.
        when (position) {
            1 -> preview.setImageBitmap(filters.applyFilter1(activity, source!!))
            2 -> preview.setImageBitmap(filters.applyFilter2(activity, source!!))
            3 -> preview.setImageBitmap(filters.applyFilter3(activity, source!!))
            4 -> preview.setImageBitmap(filters.applyFilter4(activity, source!!))
            5 -> preview.setImageBitmap(filters.applyFilter5(activity, source!!))
            6 -> preview.setImageBitmap(filters.applyFilter6(activity, source!!))
            7 -> preview.setImageBitmap(filters.applyFilter7(activity, source!!))
            8 -> preview.setImageBitmap(filters.applyFilter8(activity, source!!))
            9 -> preview.setImageBitmap(filters.applyFilter9(activity, source!!))
            10 -> preview.setImageBitmap(filters.applyFilter10(activity, source!!))
            11 -> preview.setImageBitmap(filters.applyFilter11(activity, source!!))
            // Position 0 shows the stored bitmap without a filter and does not check it for null.
            0 -> preview.setImageBitmap(source)
        }
    }
}
