/*
 * Holds references to the views of a settings panel: two LinearLayouts, two RecyclerViews, a
 * Switch, an icon, a progress bar, a MaterialButton and two text views. A subclass resolves them
 * and passes all ten through the constructor, and each is final after that. No data objects are
 * observed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final LinearLayout container;
    public final RecyclerView recyclerViewPrimary;
    public final RecyclerView recyclerViewSecondary;
    public final Switch toggleSwitch;
    public final AppCompatImageView iconImage;
    public final LinearLayout secondaryContainer;
    public final ProgressBar progressBar;
    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters arrive in the same order as the fields are declared, so a subclass must pass the
     * views in exactly this order to land each one in the right field.
     */
    public SettingsPanelBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, Switch switchR, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, ProgressBar progressBar2, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero local fields: nothing is observed for changes.
        super(obj, view, 0);
        this.container = linearLayout;
        this.recyclerViewPrimary = recyclerView;
        this.recyclerViewSecondary = recyclerView2;
        this.toggleSwitch = switchR;
        this.iconImage = appCompatImageView;
        this.secondaryContainer = linearLayout2;
        this.progressBar = progressBar2;
        this.actionButton = materialButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
