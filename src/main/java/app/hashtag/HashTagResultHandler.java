/*
 * Kotlin Function1 callbacks for the hashtag list screen, updating its loading and result views
 * once data or an error arrives. kind 0 expects a List: an empty list shows secondaryIcon,
 * otherwise both placeholder views are hidden and the list is bound to the RecyclerView through a
 * new ContentAdapter. Any other kind expects a String, shows secondaryIcon and hides progressBar.
 * Each view access rereads activity.binding and skips the step when it or the view is null.
 */
package app.hashtag;

import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameRecyclerBinding;

import app.clicks.ContentAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import elverix.vidmate.video.downloader.hashtag.ActivityHashTag;

public final class HashTagResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final ActivityHashTag hashTagActivity;

    public HashTagResultHandler(ActivityHashTag activityHashTag, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument invoke accepts.
        super(1);
        this.kind = i;
        this.hashTagActivity = activityHashTag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ActivityHashTag activityHashTag = this.hashTagActivity;
        switch (i) {
            case 0:
                // Unchecked cast: a non-List argument throws ClassCastException, and a null
                // argument throws on isEmpty.
                List list = (List) obj;
                if (list.isEmpty()) {
                    FrameRecyclerBinding binding = activityHashTag.binding;
                    View view = binding != null ? binding.secondaryIcon : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    FrameRecyclerBinding binding2 = activityHashTag.binding;
                    View view2 = binding2 != null ? binding2.progressBar : null;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                } else {
                    FrameRecyclerBinding binding3 = activityHashTag.binding;
                    View view3 = binding3 != null ? binding3.secondaryIcon : null;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    FrameRecyclerBinding binding4 = activityHashTag.binding;
                    View view4 = binding4 != null ? binding4.progressBar : null;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    // A fresh adapter per result replaces whatever the RecyclerView showed before.
                    ContentAdapter contentAdapter = new ContentAdapter(list, activityHashTag);
                    FrameRecyclerBinding binding5 = activityHashTag.binding;
                    RecyclerView recyclerView = binding5 != null ? binding5.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(contentAdapter);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The cast throws for a non-String argument; the text itself is not displayed.
                String str = (String) obj;
                FrameRecyclerBinding binding6 = activityHashTag.binding;
                View view5 = binding6 != null ? binding6.secondaryIcon : null;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                }
                FrameRecyclerBinding binding7 = activityHashTag.binding;
                View view6 = binding7 != null ? binding7.progressBar : null;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
