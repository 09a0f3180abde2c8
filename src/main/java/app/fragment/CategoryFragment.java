/*
 * Builds the category's frame grid when the page's view is created. It reads the category list
 * from the activity-scoped DpCreatorViewModel and picks the entry whose id equals the page's
 * argument. The chosen images, its id and the full list go into a new CreatorImageAdapter.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.binding.BaseListBinding;
import app.creator.CreatorImageAdapter;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.DpCreatorCategory;

import viewmodel.DpCreatorViewModel;

/**
 * One page of the DP creator: the frames of the category whose id the "category" argument names,
 * in a grid. The loaded categories are also kept in CreatorImageAdapter.pool, where the editor
 * looks its category up again.
 */
public final class CategoryFragment extends Fragment {
    /**
     * Number of grid columns.
     */
    public static final int COLUMNS = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dp_creators, container, false);
        // With no arguments the id is null, so no category matches and the grid is empty.
        String categoryId = getArguments() != null ? getArguments().getString("category") : null;
        // Reads the view model's current value once; no observer is attached, so data that arrives
        // later does not reach this page until its view is created again.
        List<DpCreatorCategory> categories = new ViewModelProvider(requireActivity()).get(DpCreatorViewModel.class).dpCreatorData.getValue();
        CreatorImageAdapter adapter = new CreatorImageAdapter();
        if (categories != null) {
            // Replaced with the whole list each time a page builds its view, not just this page's
            // category.
            CreatorImageAdapter.pool = categories;
            for (DpCreatorCategory category : categories) {
                // Categories with a null id are skipped; the first match wins and ends the loop.
                if (category.getId() != null && category.getId().equals(categoryId)) {
                    adapter.title = category.getId();
                    adapter.items = category.getImages();
                    // Gets the full category list, not the matched category.
                    adapter.selected = categories;
                    break;
                }
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
