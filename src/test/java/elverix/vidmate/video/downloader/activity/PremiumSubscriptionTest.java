/*
 * Checks PremiumActivity under Robolectric with purchases set through u1.b.setTestPurchase.
 * Without a purchase, the shown price, the links and a no-op subscribe tap are checked. The Arabic
 * test stores the language in the "ps" preferences and reaches the premium screen from home's
 * button to inspect the bold span in the policy text. With a confirmed purchase, ConnectionChecker
 * must report premium and home must reopen without the upsell. A download must also start past the
 * three-download count. After each test the "subs" purchase is cleared.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dialogs.LoadingDialog;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import prefs.ConnectionChecker;

/** The premium screen shows the subscription's price; only a purchase the store confirms makes premium. */
@RunWith(RobolectricTestRunner.class)
public class PremiumSubscriptionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noPurchase() {
        // Resets the "subs" purchase after every test so a purchase set in one test cannot make
        // the next one premium.
        u1.b.setTestPurchase("subs", null);
    }

    /**
     * Builds the screen and runs its startup work, then clears started activities so later checks
     * only see what taps start.
     */
    private PremiumActivity openPremium() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return premium;
    }

    @Test
    public void showsThePriceAndAnUnpaidSubscribeChangesNothing() {
        PremiumActivity premium = openPremium();
        // The footer shows the subscription's price and the trial line is hidden.
        assertEquals("$2.99", premium.premiumBinding.footerText.getText().toString());
        assertEquals(View.GONE, premium.findViewById(R.id.trial_text).getVisibility());

        // No test purchase is set, so the tap must leave premium off, show no dialog, start
        // nothing and keep the screen open.
        premium.premiumBinding.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConnectionChecker.isPremium(app));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(premium.isFinishing());

        // The links: the store's subscriptions page, the policy in the app's web screen.
        premium.premiumBinding.titleText.performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(app).getNextStartedActivity().getDataString());
        premium.premiumBinding.messageText.performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://policy.example/home", policy.getStringExtra("URL"));
    }

    @Test
    public void inArabicThePolicyWordsAreBold() {
        // Uses the same "ps" keys the language chooser writes, with code "ar" at position 6, so
        // home and the premium screen it opens run in Arabic.
        app.getSharedPreferences("ps", Context.MODE_PRIVATE).edit()
                .putString("languageCode", "ar").putInt("language_position", 6).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.go_premium).performClick();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Spanned policy = (Spanned) premium.premiumBinding.messageText.getText();
        // Takes the first StyleSpan in the policy text; it must cover exactly the policy words
        // phrase.
        StyleSpan bold = policy.getSpans(0, policy.length(), StyleSpan.class)[0];
        assertEquals("شروط سياسة الخصوصية", policy.subSequence(policy.getSpanStart(bold), policy.getSpanEnd(bold)).toString());
    }

    @Test
    public void aConfirmedPurchaseMakesPremium() throws JSONException, InterruptedException {
        PremiumActivity premium = openPremium();
        // purchaseState 1 marks the subscription as purchased but not yet acknowledged; the JSON
        // and signature go straight to the billing library's Purchase constructor.
        u1.b.setTestPurchase("subs", new Purchase("{\"productId\":\"elverix_downloader_monthly\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "signature"));
        premium.premiumBinding.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A confirmed purchase shows a dialog and sets premium at once, before the screen
        // finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ConnectionChecker.isPremium(app));

        // When the dialog's animation ends, home opens again, now without ads or the upsell.
        Intent main = null;
        // Up to 100 rounds of a 50 ms real sleep plus 100 ms of looper time. Each round drains
        // every started intent and keeps the one for MainActivity, so intents for other screens
        // are skipped.
        for (int i = 0; i < 100 && main == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    main = next;
                }
            }
        }
        assertTrue(premium.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.go_premium).getVisibility());
        assertEquals(View.GONE, home.mainBinding.contentLayout.getVisibility());

        // Three downloads no longer hold the next one back.
        ConnectionChecker.setDownloadCount(app, 3);
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class,
                new Intent(app, FacebookActivity.class).putExtra("CopyIntent", "")).setup().get();
        // Lets the activity attach its fragment before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FacebookDownloadFragment fragment = (FacebookDownloadFragment) facebook.getSupportFragmentManager().getFragments().get(0);
        fragment.linkInput.setText("https://www.facebook.com/watch/?v=10150001");
        fragment.requireView().findViewById(R.id.bt_download).performClick();
        // With premium on, the count of three must not bring up the LoadingDialog, and the loading
        // animation shows that the fetch began.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertEquals(View.VISIBLE, fragment.loadingAnimation.getVisibility());
        // The page fetch it started (no stand-in runs here) ends before the next test.
        for (int i = 0; i < 100 && fragment.loadingAnimation.getVisibility() == View.VISIBLE; i++) {
            // Bounded at about 100 rounds so a fetch that never ends still lets the test finish.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
