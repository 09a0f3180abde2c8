package elverix.vidmate.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding.ActivityLanguageBinding;
import app.binding.ActivityLoginInstaBinding;
import app.binding.CardButtonsBinding;
import app.binding.CardHeaderBinding;
import app.binding.CardLottieBinding;
import app.binding.CardPagerBinding;
import app.binding.CircleProfileBinding;
import app.binding.CircleTextBinding;
import app.binding.ContentScrollBinding;
import app.binding.ControlsSeekBarBinding;
import app.binding.DialogActionsBinding;
import app.binding.DotsPagerCardBinding;
import app.binding.DrawerLinearBinding;
import app.binding.EmptyBinding;
import app.binding.FrameImagePairBinding;
import app.binding.FullPlayerBinding;
import app.binding.GridFrameBinding;
import app.binding.GridTextBinding;
import app.binding.IconProgressBinding;
import app.binding.ImageTextBinding;
import app.binding.InfoBinding;
import app.binding.ItemCardDetailBinding;
import app.binding.ItemDpSearchUserBinding;
import app.binding.ItemIconBarBinding;
import app.binding.LoadingPhotoBinding;
import app.binding.MaskedImageProgressBinding;
import app.binding.PagerDetailBinding;
import app.binding.PagerTextTabBinding;
import app.binding.PlayerControlsSeekBinding;
import app.binding.ProfileDetailBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.ProgressTabsFrameBinding;
import app.binding.ProgressWebBinding;
import app.binding.RecyclerFrameImageBinding;
import app.binding.RecyclerOnlyBinding;
import app.binding.RelativeImageInfoBinding;
import app.binding.RelativeTextBinding;
import app.binding.RootBinding;
import app.binding.RoundedCardBinding;
import app.binding.RoundedRowTextBinding;
import app.binding.RoundedTripleBinding;
import app.binding.RoundedTripleTwoBinding;
import app.binding.SettingsFullBinding;
import app.binding.StatsTextBinding;
import app.binding.TabPagerBinding;
import app.binding.TabsPagerImageBinding;
import app.binding.VideoPagerBinding2;
import app.binding.VideoPagerBinding;
import app.binding.WebViewBinding;

/** Every layout that DataBinderMapperImpl maps inflates, through DataBindingUtil, to its binding with all views bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private static final Object[][] LAYOUTS = {
        {R.layout.activity_dp_editor, FullPlayerBinding.class},
        {R.layout.activity_dp_quality, LoadingPhotoBinding.class},
        {R.layout.activity_dp_share, InfoBinding.class},
        {R.layout.activity_exit, CardLottieBinding.class},
        {R.layout.activity_facebook, CardPagerBinding.class},
        {R.layout.activity_feedback, ProfileDetailBinding.class},
        {R.layout.activity_hashtag, ItemCardDetailBinding.class},
        {R.layout.activity_image_viewer, ItemIconBarBinding.class},
        {R.layout.activity_insta_stories, SettingsFullBinding.class},
        {R.layout.activity_instagram, PagerDetailBinding.class},
        {R.layout.activity_intro, DotsPagerCardBinding.class},
        {R.layout.activity_language, ActivityLanguageBinding.class},
        {R.layout.activity_login_insta, ActivityLoginInstaBinding.class},
        {R.layout.activity_login_screen, ProgressWebBinding.class},
        {R.layout.activity_main, DrawerLinearBinding.class},
        {R.layout.activity_main_web_browser, ContentScrollBinding.class},
        {R.layout.activity_my_creation, GridFrameBinding.class},
        {R.layout.activity_photo_creation, GridTextBinding.class},
        {R.layout.activity_photo_show, VideoPagerBinding.class},
        {R.layout.activity_premium, DialogActionsBinding.class},
        {R.layout.activity_preview, TabsPagerImageBinding.class},
        {R.layout.activity_scrollabledptabs, ProgressTabsFrameBinding.class},
        {R.layout.activity_sub_category, RecyclerFrameImageBinding.class},
        {R.layout.activity_tag_details, StatsTextBinding.class},
        {R.layout.activity_tweeter, PagerTextTabBinding.class},
        {R.layout.activity_video_view, RelativeImageInfoBinding.class},
        {R.layout.activity_viewimage_pager, VideoPagerBinding2.class},
        {R.layout.activity_webview, WebViewBinding.class},
        {R.layout.activity_whatsapp, TabPagerBinding.class},
        {R.layout.banner_ad, RootBinding.class},
        {R.layout.fragment_dp_creators, RecyclerOnlyBinding.class},
        {R.layout.fragment_facebook_tab, RoundedCardBinding.class},
        {R.layout.fragment_insta_tab, RoundedTripleBinding.class},
        {R.layout.fragment_watsapp_tab, RoundedTripleTwoBinding.class},
        {R.layout.item_dp_creator, IconProgressBinding.class},
        {R.layout.item_dp_creator_llist_editor, MaskedImageProgressBinding.class},
        {R.layout.item_dp_filter, RoundedRowTextBinding.class},
        {R.layout.item_dp_search_user, ItemDpSearchUserBinding.class},
        {R.layout.item_hashtag_category, ImageTextBinding.class},
        {R.layout.item_hashtag_sub_category, RelativeTextBinding.class},
        {R.layout.item_language, CircleProfileBinding.class},
        {R.layout.list_image_slider, FrameImagePairBinding.class},
        {R.layout.list_insta_download, CardButtonsBinding.class},
        {R.layout.list_photo_creation, EmptyBinding.class},
        {R.layout.list_story, CircleTextBinding.class},
        {R.layout.list_user_item, CardHeaderBinding.class},
        {R.layout.list_wp_view, ProfileHeaderBinding.class},
        {R.layout.view_player, PlayerControlsSeekBinding.class},
        {R.layout.view_playercontroller, ControlsSeekBarBinding.class},
    };

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : LAYOUTS) {
            String name = inflater.getContext().getResources().getResourceEntryName((int) layout[0]);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            assertNotNull(name, binding);
            assertEquals(name, layout[1], binding.getClass());
            assertNotNull(name, binding.getRoot());
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
