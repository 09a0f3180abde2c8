/*
 * Resolves Android data binding objects for 49 of the app's layouts. A layout resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local case number from 1 to 49, and that number
 * picks a switch case in getDataBinder. The case checks the root view's tag string and builds the
 * matching binding class, either with a one-argument constructor or by mapping child views and
 * wiring the binding by hand. getLayoutId runs the other way, from a tag string through
 * InnerLayoutIdLookup back to the layout id, so the two tables and the tag literals in the switch
 * must all list the same layouts. collectDependencies names one further mapper, the library's base
 * adapters one.
 */
package elverix.vidmate.video.downloader;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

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
import app.binding.EmptyBaseBinding;
import app.binding.EmptyBinding;
import app.binding.FrameImagePairBinding;
import app.binding.FullPlayerBinding;
import app.binding.GridFrameBinding;
import app.binding.GridTextBinding;
import app.binding.IconProgressBinding;
import app.binding.ControlsBarBinding;
import app.binding.ImageTextBinding;
import app.binding.InfoBinding;
import app.binding.ItemCardDetailBinding;
import app.binding.ItemDpSearchUserBinding;
import app.binding.ItemIconBarBinding;
import app.binding.LoadingPhotoBinding;
import app.binding.MaskedImageProgressBinding;
import app.binding.PagerDetailBinding;
import app.binding.PagerTextTabBinding;
import app.binding.PlayerControlsBinding;
import app.binding.PlayerControlsSeekBinding;
import app.binding.ProfileDetailBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.ProgressTabsFrameBinding;
import app.binding.ProgressWebBinding;
import app.binding.RecyclerFrameImageBinding;
import app.binding.RecyclerOnlyBinding;
import app.binding.RelativeImageInfoBinding;
import app.binding.RelativeTextBinding;
import app.binding.RoundedCardBinding;
import app.binding.RoundedRowTextBinding;
import app.binding.RoundedTripleBinding;
import app.binding.RoundedTripleTwoBinding;
import app.binding.RootBinding;
import app.binding.SettingsFullBinding;
import app.binding.StatsTextBinding;
import app.binding.TabPagerBinding;
import app.binding.TabsPagerImageBinding;
import app.binding.VideoPagerBinding;
import app.binding.VideoPagerBinding2;
import app.binding.WebViewBinding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.StringUtils;
import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;

/**
 * Implements the DataBinderMapper lookups used by the data binding runtime. All state is static
 * and is filled in class initialisers, so instances hold nothing of their own and every call reads
 * the same two tables. Nothing here is written after class loading, so lookups on any thread see
 * the same contents.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers run from 1 to 49 with no gaps, and they follow the alphabetical order of
     * the layout names. None may be 0, because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats any value not above 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYDPEDITOR = 1;

    private static final int LAYOUT_ACTIVITYDPQUALITY = 2;

    private static final int LAYOUT_ACTIVITYDPSHARE = 3;

    private static final int LAYOUT_ACTIVITYEXIT = 4;

    private static final int LAYOUT_ACTIVITYFACEBOOK = 5;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

    private static final int LAYOUT_ACTIVITYHASHTAG = 7;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 8;

    private static final int LAYOUT_ACTIVITYINSTASTORIES = 9;

    private static final int LAYOUT_ACTIVITYINSTAGRAM = 10;

    private static final int LAYOUT_ACTIVITYINTRO = 11;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 12;

    private static final int LAYOUT_ACTIVITYLOGININSTA = 13;

    private static final int LAYOUT_ACTIVITYLOGINSCREEN = 14;

    private static final int LAYOUT_ACTIVITYMAIN = 15;

    private static final int LAYOUT_ACTIVITYMAINWEBBROWSER = 16;

    private static final int LAYOUT_ACTIVITYMYCREATION = 17;

    private static final int LAYOUT_ACTIVITYPHOTOCREATION = 18;

    private static final int LAYOUT_ACTIVITYPHOTOSHOW = 19;

    private static final int LAYOUT_ACTIVITYPREMIUM = 20;

    private static final int LAYOUT_ACTIVITYPREVIEW = 21;

    private static final int LAYOUT_ACTIVITYSCROLLABLEDPTABS = 22;

    private static final int LAYOUT_ACTIVITYSUBCATEGORY = 23;

    private static final int LAYOUT_ACTIVITYTAGDETAILS = 24;

    private static final int LAYOUT_ACTIVITYTWEETER = 25;

    private static final int LAYOUT_ACTIVITYVIDEOVIEW = 26;

    private static final int LAYOUT_ACTIVITYVIEWIMAGEPAGER = 27;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

    private static final int LAYOUT_ACTIVITYWHATSAPP = 29;

    /**
     * Case 30 ends the activity-style names and the banner entry. The fragment layouts follow at
     * 31 to 34, then item layouts at 35 to 41 and list layouts at 42 to 47, still in name order.
     */
    private static final int LAYOUT_BANNERAD = 30;

    private static final int LAYOUT_FRAGMENTDPCREATORS = 31;

    private static final int LAYOUT_FRAGMENTFACEBOOKTAB = 32;

    private static final int LAYOUT_FRAGMENTINSTATAB = 33;

    private static final int LAYOUT_FRAGMENTWATSAPPTAB = 34;

    private static final int LAYOUT_ITEMDPCREATOR = 35;

    private static final int LAYOUT_ITEMDPCREATORLLISTEDITOR = 36;

    private static final int LAYOUT_ITEMDPFILTER = 37;

    private static final int LAYOUT_ITEMDPSEARCHUSER = 38;

    private static final int LAYOUT_ITEMHASHTAGCATEGORY = 39;

    private static final int LAYOUT_ITEMHASHTAGSUBCATEGORY = 40;

    private static final int LAYOUT_ITEMLANGUAGE = 41;

    private static final int LAYOUT_LISTIMAGESLIDER = 42;

    private static final int LAYOUT_LISTINSTADOWNLOAD = 43;

    private static final int LAYOUT_LISTPHOTOCREATION = 44;

    private static final int LAYOUT_LISTSTORY = 45;

    private static final int LAYOUT_LISTUSERITEM = 46;

    private static final int LAYOUT_LISTWPVIEW = 47;

    private static final int LAYOUT_VIEWPLAYER = 48;

    /**
     * The highest number, 49, equals the capacity given to both lookup tables. Adding a layout
     * takes four matching edits: a new constant, a put in each of the two static blocks, and a
     * switch case whose literal matches the new sKeys key.
     */
    private static final int LAYOUT_VIEWPLAYERCONTROLLER = 49;

    /**
     * Keyed by layout resource id and valued by the LAYOUT_ constants; 49 is only the starting
     * capacity. The field is public, and its contents alone decide which case getDataBinder takes
     * for a given id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

    static {
        // Each put pairs a layout id with its case number, and the same id appears as a value in
        // InnerLayoutIdLookup. Example: 2131492895 maps to 1 here, and sKeys maps
        // "layout/activity_dp_editor_0" to 2131492895, so a tag leads to an id, the id leads to
        // case 1, and case 1 accepts that same tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, LAYOUT_ACTIVITYDPEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492898, LAYOUT_ACTIVITYDPQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, LAYOUT_ACTIVITYDPSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, LAYOUT_ACTIVITYEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492902, LAYOUT_ACTIVITYFACEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492904, LAYOUT_ACTIVITYHASHTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, LAYOUT_ACTIVITYIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, LAYOUT_ACTIVITYINSTASTORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492907, LAYOUT_ACTIVITYINSTAGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492908, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492909, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, LAYOUT_ACTIVITYLOGININSTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, LAYOUT_ACTIVITYLOGINSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492913, LAYOUT_ACTIVITYMAINWEBBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492914, LAYOUT_ACTIVITYMYCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492915, LAYOUT_ACTIVITYPHOTOCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492916, LAYOUT_ACTIVITYPHOTOSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492917, LAYOUT_ACTIVITYPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492918, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492919, LAYOUT_ACTIVITYSCROLLABLEDPTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492920, LAYOUT_ACTIVITYSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492921, LAYOUT_ACTIVITYTAGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492922, LAYOUT_ACTIVITYTWEETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492923, LAYOUT_ACTIVITYVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492924, LAYOUT_ACTIVITYVIEWIMAGEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492925, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492926, LAYOUT_ACTIVITYWHATSAPP);
        // The keys are not contiguous. This one jumps from 2131492926 to 2131492930, and later
        // keys jump further, so a sparse map keeps the table compact where an array indexed by id
        // would be mostly holes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492930, LAYOUT_BANNERAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492963, LAYOUT_FRAGMENTDPCREATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492965, LAYOUT_FRAGMENTFACEBOOKTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492967, LAYOUT_FRAGMENTINSTATAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492970, LAYOUT_FRAGMENTWATSAPPTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492979, LAYOUT_ITEMDPCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492980, LAYOUT_ITEMDPCREATORLLISTEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492981, LAYOUT_ITEMDPFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492982, LAYOUT_ITEMDPSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492983, LAYOUT_ITEMHASHTAGCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492984, LAYOUT_ITEMHASHTAGSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492985, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492994, LAYOUT_LISTIMAGESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492995, LAYOUT_LISTINSTADOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492996, LAYOUT_LISTPHOTOCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492998, LAYOUT_LISTSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492999, LAYOUT_LISTUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493000, LAYOUT_LISTWPVIEW);
        // The two player layouts sit well above the rest at 2131493087 and 2131493088. Their case
        // numbers, 48 and 49, still follow straight on from 47, so only the keys jump, not the
        // numbering.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493087, LAYOUT_VIEWPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493088, LAYOUT_VIEWPLAYERCONTROLLER);
    }

    /**
     * Returns a fresh one-element list on each call, holding a new instance of the data binding
     * library's base adapters mapper. Through the framework's merged mapper, lookups this class
     * answers with null or 0 can then be put to that mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding for one inflated root view. The layout id is translated to a case number,
     * a non-null tag is demanded, and the tag is matched against the one literal that case
     * accepts. The view then goes either to a one-argument constructor or through mapBindings and
     * hand wiring. Null comes back only when layoutId is absent from the table; a known layout
     * with a missing or different tag throws instead.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id it does not hold. Example: 2131492912 gives 15,
        // LAYOUT_ACTIVITYMAIN, so the activity_main case runs; an id outside the table gives 0,
        // the if is skipped, and control falls to the final return null without the view being
        // read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of unknown layouts are never
            // asked for a tag.
            final Object tag = view.getTag();
            // Checked once for all cases before the switch, so the cases below can compare without
            // a null guard. A null tag raises a plain RuntimeException, while a tag with the wrong
            // value raises IllegalArgumentException inside each case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: one equals test against a literal of the form
            // layout/<name>_0, where a match returns a binding and anything else falls to the
            // throw. Since equals is called on the literal, a tag that is not a String fails the
            // test and throws. The lookup only ever yields values from 1 to 49, so one of the 49
            // labels always matches.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYDPEDITOR: {
                    if("layout/activity_dp_editor_0".equals(tag)) {
                        // Fourteen of the 49 cases, this one included, build their binding from a
                        // single-argument constructor. For them this method calls no mapBindings,
                        // sets no dirty flags, clears no tag and attaches nothing to the view; the
                        // constructor result is returned as it stands.
                        return new FullPlayerBinding(view);
                    }
                    // The message text and the received tag both go to StringUtils.concat. Nothing
                    // has been changed on the view when this throws, so a caller that catches the
                    // exception still holds an untouched view.
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_dp_editor is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYDPQUALITY: {
                    if("layout/activity_dp_quality_0".equals(tag)) {
                        return new LoadingPhotoBinding(view);
                    }
                    // Example: a view inflated from this layout id but tagged
                    // layout/activity_dp_quality_1 fails the equals test and lands here, since
                    // only the _0 form is accepted.
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_dp_quality is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYDPSHARE: {
                    if("layout/activity_dp_share_0".equals(tag)) {
                        return new InfoBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_dp_share is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYEXIT: {
                    if("layout/activity_exit_0".equals(tag)) {
                        return new CardLottieBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_exit is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYFACEBOOK: {
                    if("layout/activity_facebook_0".equals(tag)) {
                        return new CardPagerBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_facebook is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYFEEDBACK: {
                    if("layout/activity_feedback_0".equals(tag)) {
                        return new ProfileDetailBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_feedback is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYHASHTAG: {
                    if("layout/activity_hashtag_0".equals(tag)) {
                        return new ItemCardDetailBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_hashtag is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYIMAGEVIEWER: {
                    if("layout/activity_image_viewer_0".equals(tag)) {
                        return new ItemIconBarBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_image_viewer is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYINSTASTORIES: {
                    if("layout/activity_insta_stories_0".equals(tag)) {
                        return new SettingsFullBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_insta_stories is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYINSTAGRAM: {
                    if("layout/activity_instagram_0".equals(tag)) {
                        return new PagerDetailBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_instagram is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYINTRO: {
                    if("layout/activity_intro_0".equals(tag)) {
                        return new DotsPagerCardBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_intro is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYLANGUAGE: {
                    if("layout/activity_language_0".equals(tag)) {
                        // The binding class here shares its name with the layout, unlike most
                        // cases, but is built the same one-argument way as the cases above.
                        return new ActivityLanguageBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_language is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYLOGININSTA: {
                    if("layout/activity_login_insta_0".equals(tag)) {
                        // The first hand-wired case. The second argument to mapBindings is the
                        // slot count the casts below rely on, indexes 0 to 2 here, with slot 0
                        // read as the root. Only the WebView in slot 2 reaches the constructor;
                        // slot 1 is still cast, so a view of another type there would end in
                        // ClassCastException before any binding exists.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, ActivityLoginInstaBinding.VIEWS_WITH_IDS);
                        SwipeRefreshLayout swipeRefresh1 = (SwipeRefreshLayout) bindings[1];
                        WebView web2 = (WebView) bindings[2];
                        ActivityLoginInstaBinding binding = new ActivityLoginInstaBinding(null, view, web2);
                        // -1L sets all 64 bits of the flag word, so every flag counts as set
                        // before invalidateAll runs. The field is dirtyFlags on this class but
                        // mDirtyFlags on most others, so code copied between cases must use the
                        // field name of the target class.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The same setTag key is used in all 35 hand-wired cases, so any change to
                        // it has to be made in each of them.
                        view.setTag(2131296561, binding);
                        // Called only once the binding is built, its root tag cleared and the
                        // binding attached; the return that follows hands that same instance to
                        // the caller.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_login_insta is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYLOGINSCREEN: {
                    if("layout/activity_login_screen_0".equals(tag)) {
                        // Same three-slot shape as the previous case, but two children are passed:
                        // the ProgressBar from slot 2 and the WebView from slot 1, in that order,
                        // the reverse of their slot order.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, ProgressWebBinding.viewIndexes);
                        ProgressBar progress2 = (ProgressBar) bindings[2];
                        WebView web1 = (WebView) bindings[1];
                        ProgressWebBinding binding = new ProgressWebBinding(null, view, progress2, web1);
                        // mDirtyFlags here, whereas the previous case set dirtyFlags on its own
                        // binding class.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_login_screen is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        // Eight slots, 0 to 7. The constructor gets the DrawerLayout from slot 0
                        // and just one of the seven LinearLayouts held in slots 1 to 7, the one in
                        // slot 4; the other six are cast and left.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 8, null, DrawerLinearBinding.viewIndexes);
                        DrawerLayout drawer0 = (DrawerLayout) bindings[0];
                        LinearLayout linear7 = (LinearLayout) bindings[7];
                        LinearLayout linear1 = (LinearLayout) bindings[1];
                        LinearLayout linear2 = (LinearLayout) bindings[2];
                        LinearLayout linear4 = (LinearLayout) bindings[4];
                        LinearLayout linear3 = (LinearLayout) bindings[3];
                        LinearLayout linear6 = (LinearLayout) bindings[6];
                        LinearLayout linear5 = (LinearLayout) bindings[5];
                        DrawerLinearBinding binding = new DrawerLinearBinding(null, view, drawer0, linear4);
                        binding.mDirtyFlags = -1L;
                        // Here the root view is a field of the binding, so its tag is cleared
                        // through that field. The same pattern recurs in every case that passes
                        // the root to the constructor.
                        binding.drawerLayout.setTag(null);
                        // the binding is stored on its root view under the data binding tag id
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_main is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYMAINWEBBROWSER: {
                    if("layout/activity_main_web_browser_0".equals(tag)) {
                        // Another one-argument case, built and returned the same way as the first
                        // twelve.
                        return new ContentScrollBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_main_web_browser is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYMYCREATION: {
                    if("layout/activity_my_creation_0".equals(tag)) {
                        // Ten slots. The frame from slot 9, the grid from slot 3 and the linear
                        // layout from slot 4 go to the constructor in that order; the relative
                        // layout, image, animation view, card, constraint layout and text in slots
                        // 1, 2, 5, 6, 7 and 8 are cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 10, null, GridFrameBinding.viewIndexes);
                        FrameLayout frame9 = (FrameLayout) bindings[9];
                        TextView text8 = (TextView) bindings[8];
                        ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
                        CardView card6 = (CardView) bindings[6];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        LottieAnimationView lottie5 = (LottieAnimationView) bindings[5];
                        GridView grid3 = (GridView) bindings[3];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        LinearLayout linear4 = (LinearLayout) bindings[4];
                        GridFrameBinding binding = new GridFrameBinding(null, view, frame9, grid3, linear4);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_my_creation is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYPHOTOCREATION: {
                    if("layout/activity_photo_creation_0".equals(tag)) {
                        // Six slots. The constructor takes grid 4, text 5, then text 3, so the
                        // argument order follows neither slot order nor declaration order and has
                        // to be checked against the constructor's parameters when this changes.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 6, null, GridTextBinding.viewIndexes);
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        GridView grid4 = (GridView) bindings[4];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        GridTextBinding binding = new GridTextBinding(null, view, grid4, text5, text3);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_photo_creation is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYPHOTOSHOW: {
                    if("layout/activity_photo_show_0".equals(tag)) {
                        // Twelve slots with an includes table. Slot 2 holds a
                        // PlayerControlsBinding for an included layout rather than a plain View,
                        // which is why it is cast to a binding type. Seven of the twelve entries
                        // reach the constructor: 0, 2, 1, 10, 5, 11 and 8.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 12, VideoPagerBinding.includes, VideoPagerBinding.viewIndexes);
                        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                        RelativeLayout relative0 = (RelativeLayout) bindings[0];
                        PlayerControlsBinding included2 = (PlayerControlsBinding) bindings[2];
                        LinearLayout linear1 = (LinearLayout) bindings[1];
                        LinearLayout linear10 = (LinearLayout) bindings[10];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatImageButton button7 = (AppCompatImageButton) bindings[7];
                        AppCompatImageButton button6 = (AppCompatImageButton) bindings[6];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        LinearLayout linear3 = (LinearLayout) bindings[3];
                        VideoView video11 = (VideoView) bindings[11];
                        ViewPager pager8 = (ViewPager) bindings[8];
                        VideoPagerBinding binding = new VideoPagerBinding(null, view, relative0, included2, linear1, linear10, text5, video11, pager8);
                        // Set before rootLayout's tag is cleared and before setTag, as in every
                        // hand-wired case, so the binding is fully flagged by the time it is
                        // attached and invalidated.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // The constructor links the included binding back to this one
                        // (setContainedBinding), and a missing include is skipped there.
                        // Cleared like the root tag, so the mapped child keeps no tag after
                        // binding.
                        binding.leftPanel.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_photo_show is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYPREMIUM: {
                    if("layout/activity_premium_0".equals(tag)) {
                        // Seventeen slots, the most of any case. The constructor takes button 9,
                        // button 13, the plain View in slot 12, image 1 and texts 11, 14 and 15;
                        // image 2 and the text views in slots 3 to 8, 10 and 16 are cast and left.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 17, null, DialogActionsBinding.sViewsWithIds);
                        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        MaterialButton button9 = (MaterialButton) bindings[9];
                        MaterialButton button13 = (MaterialButton) bindings[13];
                        View view12 = (View) bindings[12];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
                        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
                        AppCompatTextView text16 = (AppCompatTextView) bindings[16];
                        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                        // Argument order is by role in the constructor, not by slot: 9, 13, 12, 1,
                        // 11, 14, 15. Reordering the casts above has no effect, but swapping these
                        // arguments would hand views to the wrong fields.
                        DialogActionsBinding binding = new DialogActionsBinding(null, view, button9, button13, view12, image1, text11, text14, text15);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_premium is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYPREVIEW: {
                    if("layout/activity_preview_0".equals(tag)) {
                        // Five slots under a ConstraintLayout root. Image 2, tabs 3 and the
                        // ViewPager2 in slot 4 are passed in slot order; the relative layout in
                        // slot 1 is cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 5, null, TabsPagerImageBinding.sViewsWithIds);
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        TabLayout tabs3 = (TabLayout) bindings[3];
                        ViewPager2 pager4 = (ViewPager2) bindings[4];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        TabsPagerImageBinding binding = new TabsPagerImageBinding(null, view, image2, tabs3, pager4);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_preview is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYSCROLLABLEDPTABS: {
                    if("layout/activity_scrollabledptabs_0".equals(tag)) {
                        // Twelve slots, seven of whose children reach the constructor in the order
                        // 11, 2, 6, 7, 3, 4, 5. Slot 4 is cast to plain View, so any view type
                        // passes that cast.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 12, null, ProgressTabsFrameBinding.sViewsWithIds);
                        FrameLayout frame11 = (FrameLayout) bindings[11];
                        TextView text10 = (TextView) bindings[10];
                        ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
                        CardView card8 = (CardView) bindings[8];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                        ProgressBar progress7 = (ProgressBar) bindings[7];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        TabLayout tabs3 = (TabLayout) bindings[3];
                        View view4 = (View) bindings[4];
                        ViewPager2 pager5 = (ViewPager2) bindings[5];
                        ProgressTabsFrameBinding binding = new ProgressTabsFrameBinding(null, view, frame11, image2, image6, progress7, tabs3, view4, pager5);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_scrollabledptabs is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYSUBCATEGORY: {
                    if("layout/activity_sub_category_0".equals(tag)) {
                        // Nine slots. Frame 8, recycler 4, images 2 and 5, progress 6 and text 3
                        // are passed; the card in slot 7 and the relative layout in slot 1 are
                        // cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 9, null, RecyclerFrameImageBinding.sViewsWithIds);
                        CardView card7 = (CardView) bindings[7];
                        FrameLayout frame8 = (FrameLayout) bindings[8];
                        RecyclerView recycler4 = (RecyclerView) bindings[4];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                        ProgressBar progress6 = (ProgressBar) bindings[6];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        RecyclerFrameImageBinding binding = new RecyclerFrameImageBinding(null, view, frame8, recycler4, image2, image5, progress6, text3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_sub_category is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYTAGDETAILS: {
                    if("layout/activity_tag_details_0".equals(tag)) {
                        // Ten slots, eight of them passed: image 2 and the seven text views from
                        // slots 3 to 9 in the order 7, 5, 4, 8, 9, 3, 6. Only the RelativeLayout
                        // in slot 1 is left out.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 10, null, StatsTextBinding.sViewsWithIds);
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        StatsTextBinding binding = new StatsTextBinding(null, view, image2, text7, text5, text4, text8, text9, text3, text6);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_tag_details is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYTWEETER: {
                    if("layout/activity_tweeter_0".equals(tag)) {
                        // Eleven slots. This constructor takes the root view first and null last,
                        // where most cases put null first. The children passed are frame 10, texts
                        // 7, 9 and 6, and pager 4; images 2 and 3, linear 5, card 8 and relative
                        // layout 1 are cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 11, null, PagerTextTabBinding.sViewsWithIds);
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        CardView card8 = (CardView) bindings[8];
                        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                        FrameLayout frame10 = (FrameLayout) bindings[10];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        LinearLayout linear5 = (LinearLayout) bindings[5];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        ViewPager pager4 = (ViewPager) bindings[4];
                        PagerTextTabBinding binding = new PagerTextTabBinding(view, frame10, text7, text9, text6, pager4, null);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_tweeter is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYVIDEOVIEW: {
                    if("layout/activity_video_view_0".equals(tag)) {
                        // Six slots. The root RelativeLayout from slot 0 and the image from slot 4
                        // are passed, so the root's tag is cleared through binding.layout below.
                        // The video player in slot 5 is cast to JCVideoPlayerStandard but not
                        // passed.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 6, null, RelativeImageInfoBinding.sViewsWithIds);
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        RelativeLayout relative0 = (RelativeLayout) bindings[0];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        JCVideoPlayerStandard player5 = (JCVideoPlayerStandard) bindings[5];
                        RelativeImageInfoBinding binding = new RelativeImageInfoBinding(null, view, relative0, image4);
                        binding.mDirtyFlags = -1L;
                        // binding.layout is the slot 0 RelativeLayout that was passed to the
                        // constructor, so this clears the root's tag.
                        binding.layout.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_video_view is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYVIEWIMAGEPAGER: {
                    if("layout/activity_viewimage_pager_0".equals(tag)) {
                        // Fourteen slots, with an included layout at slot 2 as in
                        // activity_photo_show. The root here is not a binding field, so after the
                        // include is linked, the root at slot 0 is cleared directly.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 14, VideoPagerBinding2.includes, VideoPagerBinding2.viewIdIndex);
                        AppCompatImageView image10 = (AppCompatImageView) bindings[10];
                        LinearLayout linear8 = (LinearLayout) bindings[8];
                        LinearLayout linear7 = (LinearLayout) bindings[7];
                        ControlsBarBinding included2 = (ControlsBarBinding) bindings[2];
                        LinearLayout linear1 = (LinearLayout) bindings[1];
                        LinearLayout linear12 = (LinearLayout) bindings[12];
                        LinearLayout linear6 = (LinearLayout) bindings[6];
                        LinearLayout linear5 = (LinearLayout) bindings[5];
                        RelativeLayout relative9 = (RelativeLayout) bindings[9];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        VideoView video13 = (VideoView) bindings[13];
                        LinearLayout linear4 = (LinearLayout) bindings[4];
                        ViewPager pager3 = (ViewPager) bindings[3];
                        // Nine arguments follow null and the root: linear 8 and 7, the included
                        // ControlsBarBinding from slot 2, linear 1 and 12, text 11, video 13,
                        // linear 4 and pager 3. Image 10, linear layouts 5 and 6 and relative
                        // layout 9 are cast only.
                        VideoPagerBinding2 binding = new VideoPagerBinding2(null, view, linear8, linear7, included2, linear1, linear12, text11, video13, linear4, pager3);
                        // dirtyFlags here, not mDirtyFlags as on VideoPagerBinding in the similar
                        // twelve-slot case with an include.
                        binding.dirtyFlags = -1L;
                        // The constructor has already linked the included binding to its
                        // container before the root tag is cleared and the binding attached.
                        binding.bottomLayout.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_viewimage_pager is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYWEBVIEW: {
                    if("layout/activity_webview_0".equals(tag)) {
                        // Six slots. Only the WebView in slot 5 reaches the constructor; the swipe
                        // refresh layout in slot 4, relative layout 1, image 2 and text 3 are cast
                        // and left.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 6, null, WebViewBinding.viewIdIndex);
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        SwipeRefreshLayout swipeRefresh4 = (SwipeRefreshLayout) bindings[4];
                        WebView web5 = (WebView) bindings[5];
                        WebViewBinding binding = new WebViewBinding(null, view, web5);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_webview is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYWHATSAPP: {
                    if("layout/activity_whatsapp_0".equals(tag)) {
                        // Eleven slots with the same argument shape as the PagerTextTabBinding
                        // case: root first, null last, and in between frame 10, texts 6, 7 and 9,
                        // then pager 4.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 11, null, TabPagerBinding.viewIdIndex);
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        CardView card8 = (CardView) bindings[8];
                        FrameLayout frame10 = (FrameLayout) bindings[10];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        LinearLayout linear5 = (LinearLayout) bindings[5];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        ViewPager pager4 = (ViewPager) bindings[4];
                        TabPagerBinding binding = new TabPagerBinding(view, frame10, text6, text7, text9, pager4, null);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_whatsapp is invalid. Received: "));
                }
                case LAYOUT_BANNERAD: {
                    if("layout/banner_ad_0".equals(tag)) {
                        // Three slots. The root ConstraintLayout in slot 0 is the only view
                        // passed, so its tag is cleared through rootLayout; image 2 and text 1 are
                        // cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, RootBinding.viewIdIndex);
                        ImageView image2 = (ImageView) bindings[2];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        TextView text1 = (TextView) bindings[1];
                        RootBinding binding = new RootBinding(null, view, constraint0);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for banner_ad is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDPCREATORS: {
                    if("layout/fragment_dp_creators_0".equals(tag)) {
                        // Two slots, the fewest of any case: the root in slot 0 and the
                        // RecyclerView in slot 1, which alone is passed.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 2, null, RecyclerOnlyBinding.sViewsWithIds);
                        RecyclerView recycler1 = (RecyclerView) bindings[1];
                        RecyclerOnlyBinding binding = new RecyclerOnlyBinding(null, view, recycler1);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_dp_creators is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTFACEBOOKTAB: {
                    if("layout/fragment_facebook_tab_0".equals(tag)) {
                        // Seven slots. A Guideline sits in slot 6 and is cast like any view. Only
                        // the rounded image in slot 4 and the plain View in slot 5 are passed;
                        // images 1 and 2 and rounded image 3 are cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 7, null, RoundedCardBinding.sViewsWithIds);
                        Guideline guideline6 = (Guideline) bindings[6];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        RoundedImageView rounded4 = (RoundedImageView) bindings[4];
                        RoundedImageView rounded3 = (RoundedImageView) bindings[3];
                        View view5 = (View) bindings[5];
                        RoundedCardBinding binding = new RoundedCardBinding(null, view, rounded4, view5);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_facebook_tab is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTINSTATAB: {
                    if("layout/fragment_insta_tab_0".equals(tag)) {
                        // Four slots; only the rounded image in slot 2 is passed. The next case
                        // maps the same slot types but uses a different binding class, table name
                        // and flag field name.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 4, null, RoundedTripleBinding.sViewsWithIds);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        RoundedImageView rounded2 = (RoundedImageView) bindings[2];
                        RoundedTripleBinding binding = new RoundedTripleBinding(null, view, rounded2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_insta_tab is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTWATSAPPTAB: {
                    if("layout/fragment_watsapp_tab_0".equals(tag)) {
                        // Same slot layout as the previous case, read through VIEWS_WITH_IDS
                        // rather than sViewsWithIds, and with dirtyFlags set below instead of
                        // mDirtyFlags.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 4, null, RoundedTripleTwoBinding.VIEWS_WITH_IDS);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        RoundedImageView rounded2 = (RoundedImageView) bindings[2];
                        RoundedTripleTwoBinding binding = new RoundedTripleTwoBinding(null, view, rounded2);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_watsapp_tab is invalid. Received: "));
                }
                case LAYOUT_ITEMDPCREATOR: {
                    if("layout/item_dp_creator_0".equals(tag)) {
                        // Three slots. Image 1 and progress 2 go to the constructor in slot order,
                        // and the RelativeLayout root in slot 0 is cleared directly.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, IconProgressBinding.sViewsWithIds);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        ProgressBar progress2 = (ProgressBar) bindings[2];
                        IconProgressBinding binding = new IconProgressBinding(null, view, image1, progress2);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dp_creator is invalid. Received: "));
                }
                case LAYOUT_ITEMDPCREATORLLISTEDITOR: {
                    if("layout/item_dp_creator_llist_editor_0".equals(tag)) {
                        // Five slots. Slot 1 holds the app's MaskableFrameLayout, cast like the
                        // platform views; the constructor order is 3, 2, 1, 4.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 5, null, MaskedImageProgressBinding.sViewsWithIds);
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        MaskableFrameLayout mask1 = (MaskableFrameLayout) bindings[1];
                        ProgressBar progress4 = (ProgressBar) bindings[4];
                        MaskedImageProgressBinding binding = new MaskedImageProgressBinding(null, view, image3, image2, mask1, progress4);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dp_creator_llist_editor is invalid. Received: "));
                }
                case LAYOUT_ITEMDPFILTER: {
                    if("layout/item_dp_filter_0".equals(tag)) {
                        // The root at slot 0 is both mapped and passed in, so its tag is cleared
                        // through rowLayout below.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 4, null, RoundedRowTextBinding.sViewsWithIds);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        RelativeLayout relative0 = (RelativeLayout) bindings[0];
                        RoundedImageView rounded2 = (RoundedImageView) bindings[2];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        RoundedRowTextBinding binding = new RoundedRowTextBinding(null, view, image1, relative0, rounded2, text3);
                        binding.mDirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dp_filter is invalid. Received: "));
                }
                case LAYOUT_ITEMDPSEARCHUSER: {
                    if("layout/item_dp_search_user_0".equals(tag)) {
                        // Six slots. The Barrier in slot 5 is cast but not passed, and the circle
                        // image from slot 1 comes between the two text views in the argument order
                        // 3, 1, 2, 4.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 6, null, ItemDpSearchUserBinding.VIEWS_WITH_IDS);
                        Barrier barrier5 = (Barrier) bindings[5];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        CircleImageView circle1 = (CircleImageView) bindings[1];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                        ItemDpSearchUserBinding binding = new ItemDpSearchUserBinding(null, view, text3, circle1, text2, image4);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dp_search_user is invalid. Received: "));
                }
                case LAYOUT_ITEMHASHTAGCATEGORY: {
                    if("layout/item_hashtag_category_0".equals(tag)) {
                        // Three slots under a LinearLayout root; image 1 and text 2 are passed in
                        // slot order.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, ImageTextBinding.viewIndexes);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        ImageTextBinding binding = new ImageTextBinding(null, view, image1, text2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_hashtag_category is invalid. Received: "));
                }
                case LAYOUT_ITEMHASHTAGSUBCATEGORY: {
                    if("layout/item_hashtag_sub_category_0".equals(tag)) {
                        // Two slots, both passed. The root RelativeLayout from slot 0 becomes
                        // relativeLayout, whose tag is cleared below.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 2, null, RelativeTextBinding.viewIndexes);
                        RelativeLayout relative0 = (RelativeLayout) bindings[0];
                        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                        RelativeTextBinding binding = new RelativeTextBinding(null, view, relative0, text1);
                        binding.mDirtyFlags = -1L;
                        binding.relativeLayout.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_hashtag_sub_category is invalid. Received: "));
                }
                case LAYOUT_ITEMLANGUAGE: {
                    if("layout/item_language_0".equals(tag)) {
                        // Three slots, all passed with the root last: text 2, circle image 1, then
                        // the ConstraintLayout from slot 0, cleared through constraintLayout.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, CircleProfileBinding.viewIndexes);
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        CircleImageView circle1 = (CircleImageView) bindings[1];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        CircleProfileBinding binding = new CircleProfileBinding(null, view, text2, circle1, constraint0);
                        binding.mDirtyFlags = -1L;
                        binding.constraintLayout.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_language is invalid. Received: "));
                }
                case LAYOUT_LISTIMAGESLIDER: {
                    if("layout/list_image_slider_0".equals(tag)) {
                        // The last one-argument case; as with the others, this method clears no
                        // tag and attaches nothing to the view.
                        return new FrameImagePairBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for list_image_slider is invalid. Received: "));
                }
                case LAYOUT_LISTINSTADOWNLOAD: {
                    if("layout/list_insta_download_0".equals(tag)) {
                        // The card at slot 0 is the root and a constructor argument, so its tag is
                        // cleared through cardView.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 5, null, CardButtonsBinding.viewIndexes);
                        // Five slots, all passed: the root card from slot 0 first, then button 4,
                        // images 1 and 2, and button 3.
                        CardView card0 = (CardView) bindings[0];
                        AppCompatImageButton button4 = (AppCompatImageButton) bindings[4];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        AppCompatImageButton button3 = (AppCompatImageButton) bindings[3];
                        CardButtonsBinding binding = new CardButtonsBinding(null, view, card0, button4, image1, image2, button3);
                        binding.mDirtyFlags = -1L;
                        binding.cardView.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for list_insta_download is invalid. Received: "));
                }
                case LAYOUT_LISTPHOTOCREATION: {
                    if("layout/list_photo_creation_0".equals(tag)) {
                        // Six slots are mapped and cast, but the binding is built from the root
                        // alone, so no child reaches it; the casts still check that each slot
                        // holds the expected type.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 6, null, EmptyBinding.viewIndexes);
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        CardView card1 = (CardView) bindings[1];
                        AppCompatImageButton button5 = (AppCompatImageButton) bindings[5];
                        AppCompatImageButton button4 = (AppCompatImageButton) bindings[4];
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        // The only hand-wired binding built without any mapped child view.
                        EmptyBinding binding = new EmptyBinding(view, 0, null);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for list_photo_creation is invalid. Received: "));
                }
                case LAYOUT_LISTSTORY: {
                    if("layout/list_story_0".equals(tag)) {
                        // Three slots. Circle image 1 and text 2 are passed, and the LinearLayout
                        // root is cleared directly.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 3, null, CircleTextBinding.viewIndexes);
                        CircleImageView circle1 = (CircleImageView) bindings[1];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        CircleTextBinding binding = new CircleTextBinding(null, view, circle1, text2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for list_story is invalid. Received: "));
                }
                case LAYOUT_LISTUSERITEM: {
                    if("layout/list_user_item_0".equals(tag)) {
                        // Five slots. Relative layout 1, text 3 and circle image 2 are passed, and
                        // text 4 is cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 5, null, CardHeaderBinding.sViewsWithIds);
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        CircleImageView circle2 = (CircleImageView) bindings[2];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        CardHeaderBinding binding = new CardHeaderBinding(null, view, relative1, text3, circle2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for list_user_item is invalid. Received: "));
                }
                case LAYOUT_LISTWPVIEW: {
                    if("layout/list_wp_view_0".equals(tag)) {
                        // Ten slots, six passed in the order 9, 5, 7, 4, 8, 6. Card 1 and the
                        // relative layouts in slots 2 and 3 are cast only.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 10, null, ProfileHeaderBinding.sViewsWithIds);
                        RelativeLayout relative3 = (RelativeLayout) bindings[3];
                        CardView card1 = (CardView) bindings[1];
                        AppCompatImageView image9 = (AppCompatImageView) bindings[9];
                        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                        LinearLayout linear7 = (LinearLayout) bindings[7];
                        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                        RelativeLayout relative2 = (RelativeLayout) bindings[2];
                        AppCompatImageView image8 = (AppCompatImageView) bindings[8];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        ProfileHeaderBinding binding = new ProfileHeaderBinding(null, view, image9, image5, linear7, image4, image8, text6);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for list_wp_view is invalid. Received: "));
                }
                case LAYOUT_VIEWPLAYER: {
                    if("layout/view_player_0".equals(tag)) {
                        // Five slots, all passed, with the LinearLayout root from slot 0 in fourth
                        // place as controlsRow. The next case maps the same five types in the same
                        // slots.
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 5, null, PlayerControlsSeekBinding.sViewsWithIds);
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        SeekBar seek3 = (SeekBar) bindings[3];
                        LinearLayout linear0 = (LinearLayout) bindings[0];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        PlayerControlsSeekBinding binding = new PlayerControlsSeekBinding(null, view, text2, image1, seek3, linear0, text4);
                        binding.mDirtyFlags = -1L;
                        binding.controlsRow.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_player is invalid. Received: "));
                }
                case LAYOUT_VIEWPLAYERCONTROLLER: {
                    if("layout/view_playercontroller_0".equals(tag)) {
                        Object[] bindings = EmptyBaseBinding.mapBindings(view, 5, null, ControlsSeekBarBinding.sViewsWithIds);
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        SeekBar seek3 = (SeekBar) bindings[3];
                        LinearLayout linear0 = (LinearLayout) bindings[0];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        // Unlike the previous case, the text in slot 4 is cast but not passed; the
                        // argument list ends at the root LinearLayout.
                        ControlsSeekBarBinding binding = new ControlsSeekBarBinding(null, view, text2, image1, seek3, linear0);
                        binding.mDirtyFlags = -1L;
                        binding.controlsRow.setTag(null);
                        view.setTag(2131296561, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for view_playercontroller is invalid. Received: "));
                }
            }
        }
        // Reached only when the lookup gave 0, since every case above either returns or throws.
        return null;
    }

    /**
     * Handles layouts whose root is several views. An empty array gives null at once. For a layout
     * in the table, views[0] must carry a tag or a RuntimeException is thrown; past that check
     * every path returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is tested; the other entries in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag string back to its layout id. Example: "layout/banner_ad_0" gives
     * 2131492930, which INTERNAL_LAYOUT_ID_LOOKUP turns into case 30. A null tag, or any string
     * that is not one of the 49 keys, such as a tag with another suffix than _0, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, which the next line turns into 0, so no
        // unboxing of a null Integer takes place.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Any id other than 0 yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The app's layouts declare no variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }

    // Root tag of each layout above -> its layout id, for DataBindingUtil.bind(View).
    private static class InnerLayoutIdLookup {
        /**
         * Holds the 49 tag strings as keys. Each value must also be a key of
         * INTERNAL_LAYOUT_ID_LOOKUP for a tag to lead back to a working case in getDataBinder.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(49);

        static {
            // Each key must match the literal its switch case compares against exactly, including
            // the layout/ prefix and the _0 suffix. A mismatch breaks getLayoutId for that layout
            // while getDataBinder keeps working, and the other way round.
            sKeys.put("layout/activity_dp_editor_0", 2131492895);
            sKeys.put("layout/activity_dp_quality_0", 2131492898);
            sKeys.put("layout/activity_dp_share_0", 2131492899);
            sKeys.put("layout/activity_exit_0", 2131492901);
            sKeys.put("layout/activity_facebook_0", 2131492902);
            sKeys.put("layout/activity_feedback_0", 2131492903);
            sKeys.put("layout/activity_hashtag_0", 2131492904);
            sKeys.put("layout/activity_image_viewer_0", 2131492905);
            sKeys.put("layout/activity_insta_stories_0", 2131492906);
            sKeys.put("layout/activity_instagram_0", 2131492907);
            sKeys.put("layout/activity_intro_0", 2131492908);
            sKeys.put("layout/activity_language_0", 2131492909);
            sKeys.put("layout/activity_login_insta_0", 2131492910);
            sKeys.put("layout/activity_login_screen_0", 2131492911);
            sKeys.put("layout/activity_main_0", 2131492912);
            sKeys.put("layout/activity_main_web_browser_0", 2131492913);
            sKeys.put("layout/activity_my_creation_0", 2131492914);
            sKeys.put("layout/activity_photo_creation_0", 2131492915);
            sKeys.put("layout/activity_photo_show_0", 2131492916);
            sKeys.put("layout/activity_premium_0", 2131492917);
            sKeys.put("layout/activity_preview_0", 2131492918);
            sKeys.put("layout/activity_scrollabledptabs_0", 2131492919);
            sKeys.put("layout/activity_sub_category_0", 2131492920);
            sKeys.put("layout/activity_tag_details_0", 2131492921);
            sKeys.put("layout/activity_tweeter_0", 2131492922);
            sKeys.put("layout/activity_video_view_0", 2131492923);
            sKeys.put("layout/activity_viewimage_pager_0", 2131492924);
            sKeys.put("layout/activity_webview_0", 2131492925);
            sKeys.put("layout/activity_whatsapp_0", 2131492926);
            sKeys.put("layout/banner_ad_0", 2131492930);
            sKeys.put("layout/fragment_dp_creators_0", 2131492963);
            sKeys.put("layout/fragment_facebook_tab_0", 2131492965);
            sKeys.put("layout/fragment_insta_tab_0", 2131492967);
            sKeys.put("layout/fragment_watsapp_tab_0", 2131492970);
            sKeys.put("layout/item_dp_creator_0", 2131492979);
            sKeys.put("layout/item_dp_creator_llist_editor_0", 2131492980);
            sKeys.put("layout/item_dp_filter_0", 2131492981);
            sKeys.put("layout/item_dp_search_user_0", 2131492982);
            sKeys.put("layout/item_hashtag_category_0", 2131492983);
            sKeys.put("layout/item_hashtag_sub_category_0", 2131492984);
            sKeys.put("layout/item_language_0", 2131492985);
            sKeys.put("layout/list_image_slider_0", 2131492994);
            sKeys.put("layout/list_insta_download_0", 2131492995);
            sKeys.put("layout/list_photo_creation_0", 2131492996);
            sKeys.put("layout/list_story_0", 2131492998);
            sKeys.put("layout/list_user_item_0", 2131492999);
            sKeys.put("layout/list_wp_view_0", 2131493000);
            // These last two entries use the high ids that also end INTERNAL_LAYOUT_ID_LOOKUP,
            // paired with cases 48 and 49.
            sKeys.put("layout/view_player_0", 2131493087);
            sKeys.put("layout/view_playercontroller_0", 2131493088);
        }
    }
}
