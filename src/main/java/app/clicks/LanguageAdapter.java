/*
 * Shows a list of languages with a name and an image, highlighting the chosen one. A row click,
 * handled by ClickHandler kind 0, writes selectedPosition and selectedLangCode and redraws the
 * list. Each bind then stores the position in preferences and picks the row's background.
 */
package app.clicks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.CircleProfileBaseBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.LanguageModel;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * context, items and selectedLangCode must be set before the list is shown, because binding reads
 * all three and calls equals on selectedLangCode.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public int selectedPosition;
    public String selectedLangCode;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder langHolder = (LanguageViewHolder) holder;
        langHolder.binding.textView.setText(((LanguageModel) items.get(position)).getName());
        Glide.with(context).load(((LanguageModel) items.get(position)).getLangImg()).into(langHolder.binding.avatarImage);
        // Saves selectedPosition under language_position on every bind; apply writes in the
        // background without waiting.
        MyApplication.prefsEditor.putInt("language_position", selectedPosition);
        MyApplication.prefsEditor.apply();
        Drawable background = selectedPosition == position ?
                ContextCompat.getDrawable(context, R.drawable.btn_selected_lang_bg) :
                ContextCompat.getDrawable(context, R.drawable.btn_lang_bg);
        langHolder.binding.constraintLayout.setBackground(background);
        // This second background replaces the first, so the row shown as selected is the one whose
        // code equals selectedLangCode.
        Drawable langBackground = selectedLangCode.equals(((LanguageModel) items.get(position)).getLangCode()) ?
                ContextCompat.getDrawable(context, R.drawable.btn_selected_lang_bg) :
                ContextCompat.getDrawable(context, R.drawable.btn_lang_bg);
        langHolder.binding.constraintLayout.setBackground(langBackground);

        // A fresh ClickHandler is attached on each bind. It reads the position from the holder at
        // click time, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new ClickHandler(this, 0, langHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int marker = CircleProfileBaseBinding.bindingIndex;
        CircleProfileBaseBinding binding = (CircleProfileBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_language, parent, false, null);
        LanguageViewHolder holder = new LanguageViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
