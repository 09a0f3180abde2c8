/*
 * Supplies four image pages for one of three variants chosen at construction. b inflates the same
 * image-pair layout for every variant and wraps it in that variant's own holder type, and a then
 * picks the first image's background by position. Only the last page shows the second image and
 * wires it to an ActionClickListener that counts the click and finishes the hosting screen, so the
 * context passed in must be an Activity.
 */
package app.clicks;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ImagePairBaseBinding;

public final class BannerPagerAdapter extends T7.q_2 {
    /**
     * Zero, one or anything else; a and b switch on the same value, so the holder a casts to is
     * always the type b created for that variant.
     */
    public final int variant;
    /**
     * Kept for ActionClickListener cases 1 to 3, which cast it to Activity and finish it.
     */
    public final Context context;

    public BannerPagerAdapter(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final void a(T7.p_2 holder, int position) {
        // Positions 0, 1 and 2 each get their own background and return early; position 3, the
        // last of the four pages, and any higher value get the fourth background plus the visible,
        // clickable second image.
        switch (this.variant) {
            case 0:
                BindingViewHolder2 bindingViewHolder2 = (BindingViewHolder2) holder;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            bindingViewHolder2.binding.firstImage.setBackgroundResource(2131165435);
                            ImagePairBaseBinding imagePairBaseBinding = bindingViewHolder2.binding;
                            imagePairBaseBinding.secondImage.setVisibility(View.VISIBLE);
                            // The action number is 1 here, 2 for variant 1 and 3 otherwise.
                            imagePairBaseBinding.secondImage.setOnClickListener(new ActionClickListener(1, this));
                            return;
                        }
                        bindingViewHolder2.binding.firstImage.setBackgroundResource(2131165434);
                        return;
                    }
                    bindingViewHolder2.binding.firstImage.setBackgroundResource(2131165433);
                    return;
                }
                bindingViewHolder2.binding.firstImage.setBackgroundResource(2131165432);
                return;
            // Same position rules as variant 0, with this variant's four backgrounds and
            // StoryViewHolder2.
            case 1:
                StoryViewHolder2 storyViewHolder2 = (StoryViewHolder2) holder;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            storyViewHolder2.binding.firstImage.setBackgroundResource(2131165539);
                            ImagePairBaseBinding imagePairBaseBinding2 = storyViewHolder2.binding;
                            imagePairBaseBinding2.secondImage.setVisibility(View.VISIBLE);
                            imagePairBaseBinding2.secondImage.setOnClickListener(new ActionClickListener(2, this));
                            return;
                        }
                        storyViewHolder2.binding.firstImage.setBackgroundResource(2131165538);
                        return;
                    }
                    storyViewHolder2.binding.firstImage.setBackgroundResource(2131165537);
                    return;
                }
                storyViewHolder2.binding.firstImage.setBackgroundResource(2131165536);
                return;
            // Any variant other than 0 or 1 lands here.
            default:
                ThirdBindingViewHolder thirdBindingViewHolder = (ThirdBindingViewHolder) holder;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            thirdBindingViewHolder.binding.firstImage.setBackgroundResource(2131165826);
                            ImagePairBaseBinding imagePairBaseBinding3 = thirdBindingViewHolder.binding;
                            imagePairBaseBinding3.secondImage.setVisibility(View.VISIBLE);
                            imagePairBaseBinding3.secondImage.setOnClickListener(new ActionClickListener(3, this));
                            return;
                        }
                        thirdBindingViewHolder.binding.firstImage.setBackgroundResource(2131165825);
                        return;
                    }
                    thirdBindingViewHolder.binding.firstImage.setBackgroundResource(2131165824);
                    return;
                }
                thirdBindingViewHolder.binding.firstImage.setBackgroundResource(2131165823);
                return;
        }
    }

    @Override
    public final T7.p_2 b(ViewGroup viewGroup) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // The parent is passed only for layout parameters; attachToRoot is false, so the
                // view is returned unattached for the caller to add.
                ImagePairBaseBinding binding = (ImagePairBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131492994, viewGroup, false, null);
                BindingViewHolder2 bindingViewHolder2 = new BindingViewHolder2(binding.getRoot());
                // The binding is set after construction, so the holder's field is null only until
                // this assignment.
                bindingViewHolder2.binding = binding;
                return bindingViewHolder2;
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                ImagePairBaseBinding binding = (ImagePairBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131492994, viewGroup, false, null);
                StoryViewHolder2 storyViewHolder2 = new StoryViewHolder2(binding.getRoot());
                storyViewHolder2.binding = binding;
                return storyViewHolder2;
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                ImagePairBaseBinding binding = (ImagePairBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131492994, viewGroup, false, null);
                ThirdBindingViewHolder thirdBindingViewHolder = new ThirdBindingViewHolder(binding.getRoot());
                thirdBindingViewHolder.binding = binding;
                return thirdBindingViewHolder;
            }
        }
    }

    @Override
    public final int getCount() {
        // Every variant reports four pages, matching positions 0 to 3 as handled in a.
        switch (this.variant) {
            case 0:
                return 4;
            case 1:
                return 4;
            default:
                return 4;
        }
    }
}
