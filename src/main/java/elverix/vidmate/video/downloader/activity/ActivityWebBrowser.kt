/*
 * Shows a screen of site buttons and a back button. Each site click makes a new WebViewFragment
 * carrying that site's URL, swaps it into the content frame and adds it to the back stack, so the
 * back button pops pages before it closes the activity. For users who are not premium, and only
 * when the splash-loaded config enables native web ads, a native ad is requested. When one arrives
 * it is inflated, filled and placed in the banner frame, and the frame is hidden if loading fails.
 * The field nativeAds holds the ad now shown, so a newer ad destroys the old one first.
 */
package elverix.vidmate.video.downloader.activity

import adclient.ClientFlags
import adclient.RequestData
import adclient.RequestDataBuilder
import adclient.RequestParcels

import adloading.AdEventListener
import adloading.AdLoadError
import adloading.NativeLoaderBuilder

import adutil.AdLog
import adutil.AdThreads

import logging.AppLogger

import nativeads.NativeAdWrapper

import androidx.databinding.DataBindingUtil

import prefs.ConnectionChecker

import app.binding.ContentScrollBaseBinding

import androidx.appcompat.app.AppCompatActivity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Q7_2
import com.google.android.gms.internal.ads.cy
import com.google.android.gms.internal.ads.rb
import com.google.android.gms.internal.ads.s7_2

import elverix.vidmate.video.downloader.R
import elverix.vidmate.video.downloader.fragment.WebViewFragment
import elverix.vidmate.video.downloader.util.AppUtils
import elverix.vidmate.video.downloader.util.MyApplication

class ActivityWebBrowser : AppCompatActivity() {
    private lateinit var binding: ContentScrollBaseBinding
    /**
     * Null until the first ad arrives. applyNativeAd destroys the ad held here before it stores
     * the new one, so only one ad is live at a time.
     */
    private var nativeAds: NativeAdWrapper? = null
    /**
     * The page last placed; each site button places a new one holding its URL (re-placing the
     * same instance would keep the first page on screen).
     */
    private var webFragment: Fragment = WebViewFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent and not attached, then set as the content view. The
        // binding must be assigned before initView reads its buttons.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_main_web_browser, null, false, null
        ) as ContentScrollBaseBinding
        setContentView(binding.root)
        AppLogger.log("ActivityWebBrowser", "ActivityWebBrowser")
        // Premium users never get an ad request and the ad label is hidden. For everyone else, a
        // null adsData or native_web counts as disabled, because `== true` on a null is false.
        if (!ConnectionChecker.isPremium(this)) {
            if (SplashActivity.adsData?.native_web?.isEnableAds == true
            ) showNativeAdMain(
                binding.flNative
            ) else findViewById<View>(R.id.txtad).visibility = View.GONE
        } else {
            findViewById<View>(R.id.txtad).visibility = View.GONE
        }
        // Runs on every create, whatever the ad outcome, so the buttons always work even when no
        // ad is shown.
        initView()
    }

    /**
     * Every load method takes the clicked View only to fit the listener shape and ignores it. Each
     * one passes its fixed URL to loadUrl.
     */
    fun loadInstagram(view: View?) {
        loadUrl("https://www.instagram.com/")
    }

    fun loadTumblr(view: View?) {
        loadUrl("https://www.tumblr.com/")
    }

    fun loadTwitch(view: View?) {
        loadUrl("https://www.twitch.tv/")
    }

    fun loadBitchute(view: View?) {
        loadUrl("https://www.bitchute.com/")
    }

    fun loadMetacafe(view: View?) {
        loadUrl("http://metacafe.com/")
    }

    fun loadFansubs(view: View?) {
        loadUrl("https://fansubs.com/")
    }

    fun loadFlickr(view: View?) {
        loadUrl("https://flickr.com/")
    }

    fun loadIfunny(view: View?) {
        loadUrl("https://www.ifunny.com/")
    }

    fun loadReddit(view: View?) {
        loadUrl("https://www.reddit.com/")
    }

    fun loadRumble(view: View?) {
        loadUrl("https://rumble.com/")
    }

    fun loadImgur(view: View?) {
        loadUrl("https://imgur.com/")
    }

    fun loadX(view: View?) {
        loadUrl("https://x.com/?lang=en")
    }

    fun loadIzlesene(view: View?) {
        loadUrl("https://www.izlesene.com/")
    }

    fun loadOnetv(view: View?) {
        loadUrl("https://www.onetv.ca/")
    }

    fun loadVlipsy(view: View?) {
        loadUrl("https://vlipsy.com/")
    }

    fun loadLinkedin(view: View?) {
        loadUrl("https://in.linkedin.com/")
    }

    fun loadFacebook(view: View?) {
        loadUrl("https://www.facebook.com/watch/")
    }

    fun loadSharechat(view: View?) {
        loadUrl("https://sharechat.com/")
    }

    fun loadDailymotion(view: View?) {
        loadUrl("https://www.dailymotion.com/")
    }

    fun loadPinterest(view: View?) {
        loadUrl("https://in.pinterest.com/")
    }

    fun loadImdb(view: View?) {
        loadUrl("https://www.imdb.com/")
    }

    fun loadBittube(view: View?) {
        loadUrl("https://www.bittube.com/")
    }

    /**
     * AppUtils.counter goes up on every press, even when the press closes the screen. Example:
     * after opening two sites the back stack holds 2 entries. The first press returns to the first
     * site, the second to the button screen, and the third finishes the activity.
     */
    fun handleBack(view: View?) {
        AppUtils.counter++
        val count = supportFragmentManager.backStackEntryCount
        if (count != 0) {
            val fragmentManager = supportFragmentManager
            fragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * The URL reaches the new fragment only through its arguments Bundle, under the key
     * "view_web".
     */
    private fun loadUrl(url: String) {
        val bundle = Bundle()
        bundle.putString("view_web", url)
        webFragment = WebViewFragment()
        webFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever page is in flContent, so only the newest site fragment is
        // attached there.
        transaction.replace(R.id.flContent, webFragment)
        // With no name, each page becomes one plain back-stack entry, which is what handleBack
        // counts and pops.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * The loader uses the app's native ad id. A loaded ad goes to applyNativeAd through the
     * callback, while the listener only shows or hides the frame. Failure hides the frame and
     * success shows it again.
     */
    private fun showNativeAdMain(frameLayout: FrameLayout) {
        val builder = NativeLoaderBuilder(
            this,
            MyApplication.getNativeAdId(this)
        )
        builder.setNativeAdCallback { unifiedNativeAd -> applyNativeAd(frameLayout, unifiedNativeAd) }
        builder.setAdEventListener(object : AdEventListener() {
            override fun onAdFailedToLoad(loadAdError: AdLoadError) {
                frameLayout.visibility = View.GONE
            }

            override fun onAdLoaded() {
                frameLayout.visibility = View.VISIBLE
            }
        })
        val adLoader = builder.build()
        val requestBuilder = RequestDataBuilder()
        // A fixed id string is added to the builder's id list before the request is built from it.
        requestBuilder.ids.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = RequestData(requestBuilder)
        val context = adLoader.context
        s7_2.a(context)
        // When both flags are on, the request goes to the executor instead
        if (Q7_2.c.value() as Boolean) {
            val flag = s7_2.ia
            if (ClientFlags.instance.store.read(flag) as Boolean) {
                AdThreads.executor.execute(cy(adLoader, 14, request))
                return
            }
        }
        // A RemoteException is only logged. Nothing in this catch changes the frame's visibility.
        try {
            adLoader.service.requestAd(RequestParcels.create(context, request))
        } catch (e: RemoteException) {
            AdLog.log("Failed to load ad.", e)
        }
    }

    /**
     * Registers each asset view with the ad view, then fills it. A missing body or call to action
     * becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and frees it.
     * setNativeAd is called last, after every asset view is set.
     */
    private fun adViewNativeAdMain(nativeAds: NativeAdWrapper, nativeAdView: NativeAdView) {
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        nativeAdView.setMediaView(mediaView)
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline))
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body))
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action))
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon))
        (nativeAdView.getHeadlineView() as AppCompatTextView).text = nativeAds.headline()
        if (nativeAds.body() == null) {
            if (nativeAdView.getBodyView() != null) {
                nativeAdView.getBodyView()!!.visibility = View.INVISIBLE
            }
        } else {
            if (nativeAdView.getBodyView() != null) {
                nativeAdView.getBodyView()!!.visibility = View.VISIBLE
            }
            if ((nativeAdView.getBodyView() as AppCompatTextView?) != null) {
                (nativeAdView.getBodyView() as AppCompatTextView?)!!.text = nativeAds.body()
            }
        }
        if (nativeAds.callToAction() == null) {
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.getCallToActionView()!!.visibility = View.INVISIBLE
            }
        } else {
            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.getCallToActionView()!!.visibility = View.VISIBLE
            }
            (nativeAdView.getCallToActionView() as AppCompatTextView?)!!.text =
                nativeAds.callToAction()
        }
        // The icon is read by casting the wrapper to rb. A wrapper of any other type makes this
        // cast throw before any icon work happens.
        val icon = (nativeAds as rb).c
        if (icon == null) {
            if (nativeAdView.getIconView() != null) {
                nativeAdView.getIconView()!!.visibility = View.GONE
            }
        } else {
            (nativeAdView.getIconView() as AppCompatImageView).setImageDrawable(
                if (icon != null) icon.drawable as Drawable else null
            )
            if (nativeAdView.getIconView() != null) {
                nativeAdView.getIconView()!!.visibility = View.VISIBLE
            }
        }
        // Called only after all asset views are registered and filled.
        nativeAdView.setNativeAd(nativeAds)
    }

    /**
     * Every ad gets a fresh layout inflated with no parent. ad_unified_ad and icon_container are
     * hidden and the media view is shown before filling. The frame is cleared first, so it holds
     * exactly one ad view after each call.
     */
    private fun applyNativeAd(frameLayout: FrameLayout, nativeAds: NativeAdWrapper) {
        if (this.nativeAds != null && this.nativeAds != null) {
            this.nativeAds!!.destroy()
        }
        this.nativeAds = nativeAds
        val inflate = layoutInflater.inflate(R.layout.ad_unified_main, null) as NativeAdView
        inflate.findViewById<View>(R.id.ad_unified_ad).visibility = View.GONE
        inflate.findViewById<View>(R.id.ad_media).visibility = View.VISIBLE
        inflate.findViewById<View>(R.id.icon_container).visibility = View.GONE
        adViewNativeAdMain(nativeAds, inflate)
        frameLayout.removeAllViews()
        frameLayout.addView(inflate)
    }

    /**
     * Public, and called from onCreate once the binding exists. Every button on the binding maps
     * to exactly one handler, and the back button maps to handleBack.
     */
    fun initView() {
        binding.backButton.setOnClickListener { handleBack(it) }
        binding.instagramButton.setOnClickListener { loadInstagram(it) }
        binding.xButton.setOnClickListener { loadX(it) }
        binding.linkedinButton.setOnClickListener { loadLinkedin(it) }
        binding.facebookButton.setOnClickListener { loadFacebook(it) }
        binding.sharechatButton.setOnClickListener { loadSharechat(it) }
        binding.dailymotionButton.setOnClickListener { loadDailymotion(it) }
        binding.pinterestButton.setOnClickListener { loadPinterest(it) }
        binding.imdbButton.setOnClickListener { loadImdb(it) }
        binding.bittubeButton.setOnClickListener { loadBittube(it) }
        binding.tumblrButton.setOnClickListener { loadTumblr(it) }
        binding.bitchuteButton.setOnClickListener { loadBitchute(it) }
        binding.metacafeButton.setOnClickListener { loadMetacafe(it) }
        binding.fansubsButton.setOnClickListener { loadFansubs(it) }
        binding.twitchButton.setOnClickListener { loadTwitch(it) }
        binding.flickrButton.setOnClickListener { loadFlickr(it) }
        binding.ifunnyButton.setOnClickListener { loadIfunny(it) }
        binding.redditButton.setOnClickListener { loadReddit(it) }
        binding.rumbleButton.setOnClickListener { loadRumble(it) }
        binding.imgurButton.setOnClickListener { loadImgur(it) }
        binding.izleseneButton.setOnClickListener { loadIzlesene(it) }
        binding.onetvButton.setOnClickListener { loadOnetv(it) }
        binding.vlipsyButton.setOnClickListener { loadVlipsy(it) }
    }
}
