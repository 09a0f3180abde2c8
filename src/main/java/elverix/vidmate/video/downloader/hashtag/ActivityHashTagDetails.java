/*
 * Shows one hashtag group passed in by intent: the tag name as a title, the full tag text and how
 * many hashtags it holds, counted as # characters. A back button is wired with
 * ActionClickListener. The copy, share, download and more buttons get HashTagClickListener
 * instances that share one HashTagUtility and differ only in their index, 0 to 3.
 */
package elverix.vidmate.video.downloader.hashtag;

import logging.AppLogger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import elverix.vidmate.video.downloader.util.FinishOnBackCallback;

import app.binding.HashTagDetailViews;

import app.clicks.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import app.hashtag.HashTagClickListener;

import app.tags.HashTagUtility;

import elverix.vidmate.video.downloader.R;

public final class ActivityHashTagDetails extends AppCompatActivity {
    public HashTagDetailViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, then its root becomes the content view.
        binding = (HashTagDetailViews) DataBindingUtil.inflate(layoutInflater, 2131492921, null, false, null);
        setContentView(binding != null ? binding.getRoot() : null);

        AppLogger.log("ActivityHashTagDetails","ActivityHashTagDetails");

        TextView tvTitle = binding != null ? binding.titleText : null;
        if (tvTitle != null) {
            Intent intent = getIntent();
            // Shows the tag_name extra, or no text when there is no intent.
            tvTitle.setText(
                    intent != null ? intent.getStringExtra("tag_name") : null
            );
        }
        // One utility instance is shared by all four button listeners below.
        HashTagUtility util = new HashTagUtility(1);
        TextView tagCountText = binding != null ? binding.countText : null;
        if (tagCountText != null) {
            String rawTags = getIntent().getStringExtra("tag_name_detail");
            int count = 0;
            // Counts every # in the detail text, e.g. #a #b ##c gives 4, since adjacent signs
            // count separately; text with no # gives 0.
            for (int i = 0, len = rawTags.length(); i < len; i += 1) {
                char c = rawTags.charAt(i);
                if (c == '#') {
                    count++;
                }
            }
            // The count is passed as a string argument to the hashtags_text_2 format resource.
            tagCountText.setText(getString(R.string.hashtags_text_2, String.valueOf(count)));
        }

        TextView tagDetailText = binding != null ? binding.detailText : null;
        if (tagDetailText != null)
            tagDetailText.setText(getIntent().getStringExtra("tag_name_detail"));

        View btnBack = binding != null ? binding.backButton : null;
        if (btnBack != null) {
            btnBack.setOnClickListener(new ActionClickListener(15,this));
        }
        View btnCopy = binding != null ? binding.copyButton : null;
        if (btnCopy != null) {
            btnCopy.setOnClickListener(new HashTagClickListener(util, this, 0));
        }
        View btnShare = binding != null ? binding.shareButton : null;
        if (btnShare != null) {
            btnShare.setOnClickListener(new HashTagClickListener(util, this, 1));
        }
        View btnInsta = binding != null ? binding.downloadButton : null;
        if (btnInsta != null)
            btnInsta.setOnClickListener(new HashTagClickListener(util, this, 2));

        View btnWhatsapp = binding != null ? binding.moreButton : null;
        if (btnWhatsapp != null)
            btnWhatsapp.setOnClickListener(new HashTagClickListener(util, this, 3));

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new FinishOnBackCallback(this, 5));
    }

    public final static int DEFAULT_ID = 0;
}
