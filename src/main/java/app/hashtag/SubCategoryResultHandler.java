/*
 * Kotlin Function1 callbacks for the hashtag subcategory screen. kind 0 receives the full category
 * list and picks the category whose id matches the activity's hashTagId. It then shows that
 * category's hashtags in the RecyclerView through a new ContentAdapter, or shows imageSecond when
 * no category matches. Any other kind receives a String, shows imageSecond and hides progressBar.
 * Every view step rereads activity.binding and is skipped when it or the view is null.
 */
package app.hashtag;

import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerFrameBinding;

import app.clicks.ContentAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import elverix.vidmate.video.downloader.hashtag.ActivityHashTagSubCategory;
import elverix.vidmate.video.downloader.model.HashTagCategory;

public final class SubCategoryResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final ActivityHashTagSubCategory subCategoryActivity;

    public SubCategoryResultHandler(ActivityHashTagSubCategory activityHashTagSubCategory, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument invoke accepts.
        super(1);
        this.kind = i;
        this.subCategoryActivity = activityHashTagSubCategory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ActivityHashTagSubCategory activityHashTagSubCategory = this.subCategoryActivity;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Throws when the list is null, before any view is changed.
                Intrinsics.checkNotNullParameter(list, "hashTagCategoryList");
                Iterator it = list.iterator();
                // Linear search for the first match, reusing obj to carry the result, which ends
                // as null when the iterator runs out. Example: ids ["a","b","b"] with hashTagId
                // "b" picks the second element and stops; an empty list gives null.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Intrinsics.areEqual is a null-safe equals, so a null id matches only a
                        // null hashTagId.
                        if (Intrinsics.areEqual(((HashTagCategory) next).getId(), activityHashTagSubCategory.hashTagId)) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                HashTagCategory hashTagCategory = (HashTagCategory) obj;
                if (hashTagCategory != null) {
                    RecyclerFrameBinding binding = activityHashTagSubCategory.binding;
                    View view = binding != null ? binding.imageSecond : null;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    RecyclerFrameBinding binding2 = activityHashTagSubCategory.binding;
                    View view2 = binding2 != null ? binding2.progressBar : null;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    // Binds only the matched category's own hashtags, not the whole list.
                    ContentAdapter contentAdapter = new ContentAdapter(hashTagCategory.getHashtags(), activityHashTagSubCategory);
                    RecyclerFrameBinding binding3 = activityHashTagSubCategory.binding;
                    RecyclerView recyclerView = binding3 != null ? binding3.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(contentAdapter);
                    }
                } else {
                    // No match, including an empty list, ends like the String branch: imageSecond
                    // shown and progress hidden.
                    RecyclerFrameBinding binding4 = activityHashTagSubCategory.binding;
                    View view3 = binding4 != null ? binding4.imageSecond : null;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                    RecyclerFrameBinding binding5 = activityHashTagSubCategory.binding;
                    View view4 = binding5 != null ? binding5.progressBar : null;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The cast throws for a non-String argument; the text itself is not displayed.
                String str = (String) obj;
                RecyclerFrameBinding binding6 = activityHashTagSubCategory.binding;
                View view5 = binding6 != null ? binding6.imageSecond : null;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                }
                RecyclerFrameBinding binding7 = activityHashTagSubCategory.binding;
                View view6 = binding7 != null ? binding7.progressBar : null;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
