/*
 * Shows a tag group passed in through the launching Intent and lets the user copy its text or hand
 * it to another installed app. onCreate inflates the view binding, fills the title from the
 * "tag_name" extra, wires the clicks, and then tagCountUpdate fills the body and the count from
 * "tag_name_detail"; the binding must be set before either step runs. Each share button first
 * copies the body text to the clipboard and then tries to open its target package, falling back to
 * a short "App not found" toast. A search field in the options menu highlights matches inside the
 * body text while the query is typed.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.databinding.ActivityDetailsBinding;
import elverix.vidmate.video.downloader.util.AppUtils;

public class DetailsActivity extends Activity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any listener or menu callback can read it; every handler here
     * reaches the views only through it.
     */
    ActivityDetailsBinding detailsBinding;

    /**
     * Counts every '#' character in the extra, so "#a #b #c" gives 3, and formats that count with
     * the hashtag_count string. The extra must be present, because the loop calls length on it.
     */
    private void tagCountUpdate() {
        // Count the hashtags by their '#' characters
        String tagNames = getIntent().getStringExtra("tag_name_detail");
        int hashtagCount = 0;
        for (int i = 0; i < tagNames.length(); i++) {
            if (tagNames.charAt(i) == '#') {
                hashtagCount++;
            }
        }
        detailsBinding.tagCountView.setText(getString(R.string.hashtag_count, String.valueOf(hashtagCount)));

        // The body view holds the extra text exactly as passed in. Copy, share and search all read
        // their text back from this view rather than from the Intent.
        detailsBinding.tagNameView.setText(getIntent().getStringExtra("tag_name_detail"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        getWindow().getDecorView().setSystemUiVisibility(8192);
        // Inflation has to come before setContentView and the calls below, since all of them read
        // detailsBinding.
        detailsBinding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(detailsBinding.getRoot());

        detailsBinding.tagTitleView.setText(getIntent().getStringExtra("tag_name"));
        clickEvent();
        tagCountUpdate();
    }

    //Click listener
    private void clickEvent() {
        // Back just closes this screen. The other four buttons share onClick, which tells them
        // apart by view id.
        detailsBinding.backButton.setOnClickListener(view -> finish());
        detailsBinding.copyButton.setOnClickListener(DetailsActivity.this);
        detailsBinding.instagramButton.setOnClickListener(DetailsActivity.this);
        detailsBinding.facebookButton.setOnClickListener(DetailsActivity.this);
        detailsBinding.twitterButton.setOnClickListener(DetailsActivity.this);
    }


    public void getDataView() {
        Intent intent;
            try {
                getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=USERID"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/PROFILENAME"));
            }
            startActivity(intent);
    }

    public void instaView() {
        if (Build.VERSION.SDK_INT > 29) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("android-app://" + "com.instagram.android"));
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
            if (launchIntentForPackage != null) {
                startActivity(launchIntentForPackage);
                return;
            }
        }
        Toast.makeText(this, "App not found", Toast.LENGTH_SHORT).show();
    }

    //on item click
    @Override
    public void onClick(View view) {
        // Every branch copies the body text first, so the text is on the clipboard even when the
        // target app cannot be opened.
        int id = view.getId();
        Intent launchIntentForPackage;
        Intent intent;
        if (id == detailsBinding.copyButton.getId()) {
            AppUtils.copyToClipboard(this, detailsBinding.tagNameView.getText().toString());
        } else if (id == detailsBinding.instagramButton.getId()) {
            AppUtils.copyToClipboard(this, detailsBinding.tagNameView.getText().toString());
            instaView();
        } else if (id == detailsBinding.facebookButton.getId()) {
            AppUtils.copyToClipboard(this, detailsBinding.tagNameView.getText().toString());
            // Same two-path launch as instaView, written inline for this package. A successful
            // start returns early, so only the failure paths reach the toast.
            if (Build.VERSION.SDK_INT > 29) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("android-app://" + "com.facebook.katana"));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                if (launchIntentForPackage != null) {
                    startActivity(launchIntentForPackage);
                    return;
                }
            }
            Toast.makeText(this, "App not found", Toast.LENGTH_SHORT).show();
        } else if (id == detailsBinding.twitterButton.getId()) {
            AppUtils.copyToClipboard(this, detailsBinding.tagNameView.getText().toString());
            // Same launch-or-toast sequence as above, for this branch's package.
            if (Build.VERSION.SDK_INT > 29) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("android-app://" + "com.twitter.android"));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                if (launchIntentForPackage != null) {
                    startActivity(launchIntentForPackage);
                    return;
                }
            }
            Toast.makeText(this, "App not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hashtag_menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.menuSearch);
        // The cast assumes the menu resource declares a SearchView as this item's action view.
        SearchView searchView = (SearchView) searchItem.getActionView();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Rebuilds the highlighting on each change. It copies the current text, strips the
                // old background spans so earlier queries do not linger, and then marks each
                // match.
                TextView code_text=detailsBinding.tagNameView;
                SpannableString spannable = new SpannableString(code_text.getText());
                for (BackgroundColorSpan span : spannable.getSpans(0,
                        spannable.length(), BackgroundColorSpan.class)) {
                    spannable.removeSpan(span);
                }
                // Highlight every occurrence of the query; an empty query highlights nothing
                for (int index = spannable.toString().indexOf(newText);
                     index >= 0 && !newText.isEmpty(); index = spannable.toString().indexOf(newText,
                        index + newText.length())) {
                    // Searching resumes after the end of each match, so matches never overlap: the
                    // query "aa" in "aaaa" marks 0–2 and 2–4, not 1–3.
                    spannable.setSpan(new BackgroundColorSpan(Color.YELLOW),
                            index, index + newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Setting the spannable back keeps the same characters, so a later copy still
                // reads the plain text.
                code_text.setText(spannable);
                return false;
            }
        });

        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item closes the screen, and every item then also passes to the superclass
        // handler.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        } else if (menuItem.getTitle().toString().equals("Share")) {

        }
        return super.onOptionsItemSelected(menuItem);
    }


}
