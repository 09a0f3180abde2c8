/*
 * Lists the hashtag groups of one category, chosen by the "category" extra, in a grid and opens
 * DetailsActivity for a tapped group. Entries come from the shared static
 * ActivityHomeTag.dataArrayList, which must already be filled. RefreshJsonData rebuilds the list
 * and a fresh adapter both at start and on each pull-to-refresh.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.Hashtag_Model;
import elverix.vidmate.video.downloader.model.SubCategoryModel;
import elverix.vidmate.video.downloader.recycler_adapter.SubCategoryAdapter;

public class SubCategoryActivity extends androidx.appcompat.app.AppCompatActivity implements SubCategoryAdapter.OnSublistSelectedListener {

    /**
     * Backing list for the adapter; getCategory clears and refills it, and the tap handler indexes
     * into it.
     */
    ArrayList<SubCategoryModel> subCategoryModels = new ArrayList<>();
    SubCategoryAdapter categoryListAdapter;
    SwipeRefreshLayout swipeRefreshLayout;

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_reload);
    }

    /**
     * initView must run first, since swipeRefreshLayout is null until then.
     */
    private void setRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> RefreshJsonData());
    }

    public void RefreshJsonData() {
        // getCategory runs synchronously, so the spinner is switched off again before the screen
        // redraws.
        swipeRefreshLayout.setRefreshing(true);
        getCategory();
        categoryListAdapter = new SubCategoryAdapter(this, subCategoryModels, this);
        GridView videodataList = findViewById(R.id.list_view);
        videodataList.setAdapter(categoryListAdapter);
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Copies the tag name and detail of every hashtag in each category whose name equals the
     * extra. If several categories share that name, all their hashtags are added in order, and an
     * unmatched or missing name leaves the list empty.
     */
    public void getCategory() {
        if (subCategoryModels.size() > 0) {
            subCategoryModels.clear();
        }

        for (int i = 0; i < ActivityHomeTag.dataArrayList.size(); i++) {
            for (int j = 0; j < ActivityHomeTag.dataArrayList.get(i).getHashtag().size(); j++) {
                // The name test sits inside the hashtag loop, so it is repeated once per hashtag
                // of each category.
                if (ActivityHomeTag.dataArrayList.get(i).getName().equals(getIntent().getStringExtra("category"))) {
                    SubCategoryModel model = new SubCategoryModel();
                    model.setName(((Hashtag_Model.Data.HashTag) ActivityHomeTag.dataArrayList.get(i).getHashtag().get(j)).getTag_name());
                    model.setHashtags(((Hashtag_Model.Data.HashTag) ActivityHomeTag.dataArrayList.get(i).getHashtag().get(j)).getTag_name_detail());
                    subCategoryModels.add(model);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_sub_category);

        findViewById(R.id.btn_back).setOnClickListener(view -> finish());

        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("category"));

        initView();
        setRefresh();
        RefreshJsonData();
    }

    @Override
    public void onSublistSelected(int position, View view) {
        // The entry is read when the delayed task runs, 100 ms later, so a refresh in between can
        // change what that position holds.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(SubCategoryActivity.this, DetailsActivity.class);
            intent.putExtra("tag_name", subCategoryModels.get(position).getName());
            intent.putExtra("tag_name_detail", subCategoryModels.get(position).getHashtags());

            startActivity(intent);
        }, 100);
    }
}
