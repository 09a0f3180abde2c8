/*
 * Shows a spinner screen, reads remote settings from Firestore, stores them in shared preferences
 * and companion fields, and then decides whether to wait for an ad before opening the next screen.
 * onCreate sets the layout and starts the fetch. The fetch handler runs on the main thread: it
 * parses each settings document with Gson into Model_Ads.Data, picks ad ids by publisher name, and
 * for non-premium users starts a countdown and an ad request together. The first of these ends the
 * screen: a dismissed or failed ad, a load failure, or the timer running out with no ad. Those
 * paths call mainNavigation or navigationWithAds, which open LanguageActivity on first run and
 * MainActivity after that. doNotShow, appOpenAd, countDownTimer and isDestroyedByUserInteraction
 * are shared state between those callbacks and onDestroy.
 */
package elverix.vidmate.video.downloader.activity

import a.a_2
import w.e_2
import logging.AppLogger
import ads.MyAdManager
import prefs.ConnectionChecker
import elverix.vidmate.video.downloader.R
import elverix.vidmate.video.downloader.model.Model_Ads
import elverix.vidmate.video.downloader.util.AppOpenManager
import elverix.vidmate.video.downloader.util.InterstitialLoadListener
import elverix.vidmate.video.downloader.util.MyApplication
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.android.gms.internal.ads.S5_2
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Primitives
import com.google.gson.internal.Streams
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import org.json.JSONObject
import java.io.IOException
import java.io.StringReader
import java.util.Locale

class SplashActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * Set only in onAdLoaded, and only while doNotShow is false. Cleared on dismiss, on failure
     * and in onDestroy. The timer's onFinish checks it for null to decide whether to go on without
     * it.
     */
    private var appOpenAd: D2.b? = null
    /**
     * Created by startAdTimer. Every navigation path and onDestroy cancel it, so a pending
     * onFinish cannot start a second navigation.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set once the timer has finished with nothing loaded. A load that arrives later is then
     * dropped instead of being shown over the next screen.
     */
    var doNotShow: Boolean = false
    /**
     * True once a path has started the next screen. onDestroy needs it together with isFinishing
     * to pick which event it logs.
     */
    private var isDestroyedByUserInteraction = false

    /**
     * Gets or creates the shared Firestore instance and checks the query before listening. It
     * registers a listener whose first result completes a task, then attaches the result lambda
     * and a SplashListener to that task, both on the main-thread executor.
     */
    private fun getFirebase() {
        val component = x4.g_2.c().b(e5.h_2::class.java) as e5.h_2
        a_2.d(component, "Firestore component is not present.")
        // Firestore instance of the default database, created on first use
        val firebaseFirestore = synchronized(component) {
            // The check and the put both happen inside synchronized(component), so concurrent
            // callers share the one instance cached under "(default)" instead of each creating
            // their own.
            var instance = component.a.get("(default)") as FirebaseFirestore?
            if (instance == null) {
                instance = FirebaseFirestore.b(component.c, component.b, component.d, component.e, component.f as m5.j_2)
                component.a.put("(default)", instance)
            }
            instance
        }
        val collection = firebaseFirestore.a()
        val coreQuery = collection.a
        // The query is rejected with IllegalStateException before any listener is registered, so
        // nothing is left listening when this throws.
        if (e_2.a(coreQuery.h, 2) && coreQuery.a.isEmpty()) {
            throw IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause")
        }
        // One-time listen on the query; its result completes the task below
        val resultSource = F3.h_2()
        val registrationSource = F3.h_2()
        val listenOptions = B1.k()
        listenOptions.a = true
        listenOptions.b = true
        listenOptions.c = true
        val directExecutor = n5.i_2.a
        val eventListener = e5.j_2(resultSource, registrationSource)
        val listenQuery = collection.a
        if (e_2.a(listenQuery.h, 2) && listenQuery.a.isEmpty()) {
            throw IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause")
        }
        val snapshotListener = e5.k(collection, eventListener)
        val asyncListener = g5.b(directExecutor, snapshotListener)
        val client = collection.b.h
        val clientQuery = collection.a
        client.g()
        val queryListener = g5.t_2(clientQuery, listenOptions, asyncListener)
        (client.y as n5.f_2).v(g5.l_2(client, queryListener, 1))
        registrationSource.b(g5.q_2(collection.b.h, queryListener, asyncListener))
        val task = resultSource.a
        val mainThreadExecutor = F3.i_2.a
        // Runs on the main thread. Each document overwrites the same preferences and companion
        // fields, so the last one wins, and each one starts its own timer and ad load. An empty
        // result goes on as a failure does.
        task.d(mainThreadExecutor) { result ->
            val querySnapshot = result as e5.m_2
            if (querySnapshot.none()) navigateOnError(IllegalStateException("No settings documents"))
            for (item in querySnapshot) {
                val queryDocumentSnapshot = item as e5.l_2
                AppLogger.log("firestoreDataSuccess", "firestoreDataSuccess")
                // Fields of the document as a map
                val dataWriter = B1.j_2(queryDocumentSnapshot.a)
                // A null document gives null data, and the check below then throws
                // IllegalStateException inside this handler.
                val document = queryDocumentSnapshot.c
                val documentData = if (document == null) null else dataWriter.f(document.e.b().U().F())
                check(documentData != null) { "Data in a QueryDocumentSnapshot should be non-null" }
                check(documentData != null) { "Data in a QueryDocumentSnapshot should be non-null" }
                // The "data" field must be a map. If it is missing, the cast throws. Its
                // JSONObject text is what the Gson parse below reads.
                val response = JSONObject(documentData!!["data"] as Map<String, String>)
                val stringReader = StringReader(response.toString())
                // Parse the JSON text into a tree, which must hold the whole document
                val jsonElement = try {
                    val jsonReader = JsonReader(stringReader)
                    val element = Streams.parse(jsonReader)
                    // A JsonNull result skips the trailing-content check. Otherwise any text after
                    // the first value fails: for example, {"a":1}{} throws
                    // JsonSyntaxException("Did not consume the entire document.").
                    if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonSyntaxException("Did not consume the entire document.")
                    }
                    element
                } catch (e: MalformedJsonException) {
                    throw JsonSyntaxException(e)
                } catch (e: IOException) {
                    throw JsonIOException(e)
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
                // asJsonObject throws IllegalStateException when the tree is an array or a
                // primitive rather than an object.
                val jsonObject = jsonElement.asJsonObject
                val builder = Gson()
                val token = TypeToken.get(Model_Ads.Data::class.java)
                // Fields of Model_Ads.Data are filled by matching JSON names. Primitives.wrap
                // returns a non-primitive class unchanged, so the cast only checks the type.
                val resultSql = builder.fromJson(JsonTreeReader(jsonObject), token)
                val dataApiResponse = Primitives.wrap(Model_Ads.Data::class.java).cast(resultSql) as Model_Ads.Data
                // These go to companion fields, so openAdLoad and any other reader of the
                // companion see the last document's values.
                publisherId = dataApiResponse.publisher_id
                publisherName = dataApiResponse.publisher_name
                adsData = dataApiResponse.publishers.ads_data
                val clickCount = dataApiResponse.user_click_counter
                // Count_Click and the launcher timer are written with commit, which writes before
                // returning. The other keys use apply, which writes in the background.
                MyApplication.prefsEditor.putInt("Count_Click", clickCount).commit()
                val liveStatus = dataApiResponse.app_live_status
                MyApplication.prefsEditor.putBoolean("live_status", liveStatus).apply()
                val packageName = dataApiResponse.new_package
                MyApplication.prefsEditor.putString("package_name_update", packageName).apply()
                val updateStatus = dataApiResponse.updated_status
                MyApplication.prefsEditor.putBoolean("update_", updateStatus).apply()
                val updateType = dataApiResponse.updated_type
                MyApplication.prefsEditor.putInt("update_type", updateType).apply()
                val homeScreenAds = dataApiResponse.home_screen_ads
                MyApplication.prefsEditor.putBoolean("home_screen", homeScreenAds).apply()
                val launcherTimer = dataApiResponse.launcherTimer
                // startAdTimer reads this key as the countdown length in milliseconds. When the
                // key is absent it uses 13000.
                MyApplication.prefsEditor.putLong("launcherTimerVidVideoDownloader", launcherTimer.toLong()).commit()
                // toString turns a null value into the text "null", so after this handler runs
                // both keys always hold a string.
                MyApplication.prefsEditor.putString("SplashOpenAd", adsData?.open_splash_screen.toString()).apply()
                MyApplication.prefsEditor.putString("OnResumeAd", adsData?.open_on_resume.toString()).apply()
                // A blank name or "no" writes the fixed id "123456" and clears adManager. Any name
                // other than blank, "no" or "admob" leaves the stored ids unchanged.
                if (publisherName.isNullOrBlank() || publisherName == "no") {
                    MyApplication.prefsEditor.putString("Admob_interstitial_Id", "123456").commit()
                    MyApplication.setNativeAdId("123456")
                    MyApplication.setBannerAdId("123456")
                    MyApplication.setAppOpenAdId("123456")
                    MyApplication.adManager = null
                } else if (publisherName == "admob") {
                    // Each id is read through safe calls. A missing admob block gives null, which
                    // is passed on as it is.
                    val interstitialAdId = dataApiResponse.publishers?.admob?.admob_interstitial
                    MyApplication.prefsEditor.putString("Admob_interstitial_Id", interstitialAdId).commit()
                    MyApplication.setNativeAdId(dataApiResponse.publishers?.admob?.admob_native)
                    MyApplication.setBannerAdId(dataApiResponse.publishers?.admob?.admob_banner)
                    MyApplication.setAppOpenAdId(dataApiResponse.publishers?.admob?.admob_open)
                }
                // Non-premium users start the timer before the request, so the countdown covers
                // the whole load; onAdLoaded cancels it. Premium users skip both and get the
                // delayed step after 3000 ms.
                if (!ConnectionChecker.isPremium(this@SplashActivity)) {
                    startAdTimer()
                    openAdLoad()
                    AppLogger.log("notPremiumUser", "notPremiumUser")
                } else {
                    AppLogger.log("premiumUser", "premiumUser")
                    Handler(Looper.getMainLooper()).postDelayed(SplashStepRunnable(this@SplashActivity, 2), 3000)
                }

            }
        }
        task.c(mainThreadExecutor, SplashListener(this))
    }

    /**
     * The fallback path. It stores ids from string resources, with the interstitial id committed,
     * then posts the same delayed step as the premium path. It starts no timer and no ad request.
     * The companion forwards to it, and the fetch handler calls it when the result is empty.
     */
    private fun navigateOnError(e_4: Exception) {
            // Log a message indicating an error occurred when fetching data from Firestore
            AppLogger.log("firestoreDataError", e_4.message.toString())
            // If there's an error, use the ad IDs from the resources
            val interstitialAdId = resources.getString(R.string.interstitial_ads)

            // Store the interstitial ad ID in preferences
            MyApplication.prefsEditor.putString("Admob_interstitial_Id", interstitialAdId).commit()

            // Set the ad IDs from the resources
            MyApplication.setNativeAdId(resources.getString(R.string.native_ads))
            MyApplication.setBannerAdId(resources.getString(R.string.banner_ads))
            MyApplication.setAppOpenAdId(resources.getString(R.string.app_open_ids))

            // Go on to the next screen after a delay
            Handler(Looper.getMainLooper()).postDelayed(SplashStepRunnable(this@SplashActivity, 2), 3000)
    }

    /**
     * Reads "languageCode" (default "en"), makes it the default Locale and the resources' locale,
     * then writes the value back. With nothing stored, for example, "en" is applied and saved.
     */
    private fun languageSet() {
        val language = MyApplication.prefs.getString("languageCode", "en")
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        this@SplashActivity.resources?.updateConfiguration(configuration, this@SplashActivity.resources.displayMetrics)
        val languageCode = MyApplication.prefs.getString("languageCode", "en")
        MyApplication.prefsEditor.putString("languageCode", languageCode).commit()
    }

    /**
     * Requests an ad with openAdId. On success it cancels the timer, stores the ad and attaches
     * callbacks. Every callback path, and a load failure, clears the field, resets
     * AppOpenManager.isShowingAd and calls mainNavigation.
     */
    private fun loadOpenAppAds(openAdId: String) {
        val adRequest = B2.e_2(p1.c_2(2))
        AppLogger.log("onAdRequest", "onAdRequest")
        D2.b.a(this@SplashActivity, openAdId, adRequest, object : D2.a_2() {
                // Set when this callback object is created, just before the request, so onAdLoaded
                // logs the load time in milliseconds; a 2.5 s load logs "2500".
                val requestStartTime = System.currentTimeMillis()
                override fun onAdLoaded(appOpenAd: D2.b) {
                    AppLogger.log("onAdLoadedTimeDuration", (System.currentTimeMillis() - requestStartTime).toString())

                    // The timer already ran out and navigation went on without the ad
                    if (doNotShow) {
                        this@SplashActivity.appOpenAd = null
                        return
                    }

                    // Cancel any existing timer
                    countDownTimer?.cancel()

                    // Set the loaded ad and show it
                    this@SplashActivity.appOpenAd = appOpenAd
                    this@SplashActivity.appOpenAd?.c(this@SplashActivity)
                    // Shared with AppOpenManager. This class sets it to true here and back to
                    // false in the dismiss, show-failure and load-failure callbacks.
                    AppOpenManager.isShowingAd = true

                    // State variables to track ad interactions
                    val isClick = booleanArrayOf(false)
                    val isReturn = booleanArrayOf(false)

                    // Set up callbacks for the ad
                    (appOpenAd as S5_2).b.h = object : B2.j_2() {

                        override fun onAdClicked() {
                            isClick[0] = true
                            AppLogger.log("onAdClicked", "onAdClicked")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            isReturn[0] = true
                            AppLogger.log("onAdDismissedFullScreenContent", "onAdDismissedFullScreenContent")
                            // isReturn was set just above, so this logs onAdClickedAndReturn
                            // exactly when a click came before the close.
                            if (isClick[0] && isReturn[0]) {
                                AppLogger.log("onAdClickedAndReturn", "onAdClickedAndReturn")
                            }
                            this@SplashActivity.appOpenAd = null
                            AppOpenManager.isShowingAd = false
                            // Set only on a normal dismiss, not on failures. This class never
                            // resets it.
                            isSplashAdShowFullScreen = true
                            mainNavigation()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: B2.a_2) {
                            val errorMessage: String = error.b
                            AppLogger.log("onAdFailedToShowFullScreenContent", errorMessage)
                            this@SplashActivity.appOpenAd = null
                            AppOpenManager.isShowingAd = false
                            mainNavigation()
                        }

                        override fun onAdImpression() {
                            AppLogger.log("onAdImpressionImpl", "onAdImpressionImpl")
                        }

                        override fun onAdShowedFullScreenContent() {
                            AppLogger.log("onAdShowedFullScreenContent", "onAdShowedFullScreenContent")
                        }
                    }
                }

                // A load failure navigates at once rather than waiting for the timer;
                // mainNavigation cancels the timer.
                override fun onAdFailedToLoad(loadAdError: B2.k) {
                    // Log the reason and handle load failure
                    val errorMessage: String = loadAdError.b
                    AppLogger.log("onAdFailedToLoad", errorMessage)
                    appOpenAd = null // Clear the ad
                    AppOpenManager.isShowingAd = false // Mark ad as not showing
                    mainNavigation()
                }
            })
    }

    /**
     * The ad request starts only when the publisher is "admob", the SplashOpenAd key is present
     * and open_splash_screen.isEnableAds is true. Every other case posts SplashStepRunnable(this,
     * 2) after 3000 ms.
     */
    internal fun openAdLoad() {
        if (publisherName == "admob") {
            if (MyApplication.prefs.getString("SplashOpenAd", "") != null) {
                if (adsData?.open_splash_screen?.isEnableAds == true) {
                    // Uses the app_open_ids resource when no id is stored under Admob_app_open_Id.
                    val appOpenAdId = MyApplication.prefs.getString("Admob_app_open_Id", getString(R.string.app_open_ids))
                    loadOpenAppAds(appOpenAdId!!)
                    val interstitialAdId = MyApplication.prefs.getString("Admob_interstitial_Id", MyApplication.instance.getString(R.string.interstitial_ads))
                    val adRequest = B2.e_2(p1.c_2(2))
                    // Right after the open-ad request starts, the stored interstitial id is passed
                    // to N2.a_2.a, along with a new request and an InterstitialLoadListener. It
                    // falls back to the interstitial_ads resource.
                    N2.a_2.a(this@SplashActivity, interstitialAdId, adRequest, InterstitialLoadListener())
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(SplashStepRunnable(this@SplashActivity, 2), 3000)
                }
            } else {
                // Goes on to the next screen after a delay if no splash open ad setting is stored.
                Handler(Looper.getMainLooper()).postDelayed(SplashStepRunnable(this@SplashActivity, 2), 3000)
            }
        } else {
            // Goes on to the next screen after a delay if the publisher is not admob.
            Handler(Looper.getMainLooper()).postDelayed(SplashStepRunnable(this@SplashActivity, 2), 3000)
        }
    }

    /**
     * Builds the whole content view in code: an 80x80 px progress bar, centered horizontally,
     * sitting 50 px above the bottom. Its indeterminate drawable comes from m2.b(6) tinted with
     * themeColour.
     */
    private fun setAnimation() {
        val layout = RelativeLayout(this@SplashActivity)
        val progressBar = ProgressBar(this@SplashActivity, null, android.R.attr.progressBarStyleLarge)
        val cubeGrid = m2.b(6)
        cubeGrid.e(resources.getColor(R.color.themeColour))
        progressBar.indeterminateDrawable = cubeGrid
        val params = RelativeLayout.LayoutParams(80, 80)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.setMargins(0, 0, 0, 50)
        layout.addView(progressBar, params)
        setContentView(layout)
    }

    /**
     * Online, the duration comes from preferences, so a stored 10000 finishes after 10 s. Offline
     * it is a fixed 4 s. Ticks arrive each second and are ignored.
     */
    internal fun startAdTimer() {
        val timerDuration = if (isNetworkAvailable()) {
            MyApplication.prefs.getLong("launcherTimerVidVideoDownloader", 13000L)
        } else {
            4000L
        }
        countDownTimer = object : CountDownTimer(timerDuration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing on tick
            }

            override fun onFinish() {
                // When an ad is stored, this does nothing, because the ad's own callbacks
                // navigate.
                if (appOpenAd == null) {
                    doNotShow = true
                    navigationWithAds()
                }
            }
        }.start()
    }

    /**
     * Cancels the timer first so onFinish cannot fire later, and sets the flag before finish so
     * onDestroy logs a user-driven exit. FirstTimeView false, or absent, means LanguageActivity;
     * true means MainActivity.
     */
    fun mainNavigation() {
        countDownTimer?.cancel()
        isDestroyedByUserInteraction = true
        if (!getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE).getBoolean("FirstTimeView", false)) this@SplashActivity.startActivity(Intent(this@SplashActivity, LanguageActivity::class.java)) else this@SplashActivity.startActivity(
            Intent(
                this@SplashActivity,
                MainActivity::class.java
            )
        )
        finish()
    }

    /**
     * Checks transport only, not whether the internet is reachable. Wi-Fi or cellular counts as
     * online. Other transports, such as Ethernet, give the 4 s offline timer.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
        return false
    }

    /**
     * Cancels the timer, then hands control to MyAdManager.showInterstitialAd. Navigation, with
     * the same first-run routing as mainNavigation, happens only when that helper invokes the
     * lambda.
     */
    fun navigationWithAds(){
        countDownTimer?.cancel()
        MyAdManager.showInterstitialAd(this, true) {
            AppLogger.log("adNotShowUserIntent", "adNotShowUserIntent")
            this@SplashActivity.isDestroyedByUserInteraction = true
            val intent = if (!this@SplashActivity.getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE).getBoolean("FirstTimeView", false)) {
                Intent(this@SplashActivity, LanguageActivity::class.java)
            } else {
                Intent(this@SplashActivity, MainActivity::class.java)
            }
            this@SplashActivity.startActivity(intent)
            this@SplashActivity.finish()
        }
    }

    /**
     * super is not called, so back neither finishes nor leaves the splash screen.
     */
    override fun onBackPressed() {
        // Back is ignored on the splash screen
    }

    // Logged events -
    // onAdRequest - The app open ad is requested.
    //
    // onAdLoadedTimeDuration - The ad is loaded; logs the time it took to load.
    //
    // onAdFailedToLoad - The ad failed to load; logs the reason.
    //
    // onAdShowedFullScreenContent - The ad is shown.
    //
    // onAdFailedToShowFullScreenContent - The ad failed to show; logs the reason.
    //
    // onAdClicked - The ad is clicked.
    //
    // onAdDismissedFullScreenContent - The ad is closed.
    //
    // onAdClickedAndReturn - The ad was clicked and then closed.
    //
    // adNotShowUserIntent - The timer ran out without an app open ad and the next screen is opened from the ad helper's callback.
    //
    // isDestroyedByUserInteraction - The activity is finishing after navigating to the next screen.
    //
    // isDestroyedBySystemOrOtherReason - The activity is destroyed in any other case.
    //
    // onAppDestroyAdLoad / onAppDestroyAdNotLoad - In that other case, whether an app open ad was loaded.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate already runs on the UI thread, so runOnUiThread runs setAnimation at once, and
        // the layout is set before the fetch starts.
        runOnUiThread { setAnimation() }
        getFirebase()
    }

    /**
     * Cancelling the timer keeps a late onFinish from navigating after destruction. A destroy
     * without a prior navigation, or one where isFinishing is false, logs the system-or-other
     * event and reports whether an ad was held.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (isDestroyedByUserInteraction && isFinishing) {
            AppLogger.log("isDestroyedByUserInteraction", "isDestroyedByUserInteraction")
        } else {
            AppLogger.log("isDestroyedBySystemOrOtherReason", "isDestroyedBySystemOrOtherReason")
            if (appOpenAd != null) {
                AppLogger.log("onAppDestroyAdLoad", "onAppDestroyAdLoad")
                appOpenAd = null
            } else {
                AppLogger.log("onAppDestroyAdNotLoad", "onAppDestroyAdNotLoad")
            }
        }
    }

    /**
     * languageSet runs before super.onStart, so the locale is applied before the start callback
     * goes on.
     */
    public override fun onStart() {
        languageSet()
        super.onStart()
    }

    /**
     * Static state that outlives this activity. getFirebase writes it, and openAdLoad and the ad
     * callbacks read or set it.
     */
    companion object {
        var isSplashAdShowFullScreen = false
        var adsData: Model_Ads.AdsData? = null
        var publisherName: String? = null
        var publisherId: String? = null

        // Hooks for the app's listener and runnable classes (SplashListener, SplashStepRunnable,
        // TrayCallback), which reach this screen's steps through them.
        @JvmStatic
        fun startFirebase(activity: SplashActivity) = activity.getFirebase()

        /**
         * Lets an outside listener run the fallback path on a given activity.
         */
        @JvmStatic
        fun navigateOnError(activity: SplashActivity, e: Exception) = activity.navigateOnError(e)

        /**
         * Calls the given function with result and returns what it returns.
         */
        @JvmStatic
        fun invokeGetFirebaseCallbackLambda(callback: Function1<Any?, Unit>, result: Any?) = callback.invoke(result)

        /**
         * runOpenAd and runOpenAdLoad both forward to openAdLoad.
         */
        @JvmStatic
        fun runOpenAd(activity: SplashActivity) = activity.openAdLoad()

        @JvmStatic
        fun runOpenAdLoad(activity: SplashActivity) = activity.openAdLoad()

        /**
         * runMainNavigation and runNavigation both forward to mainNavigation.
         */
        @JvmStatic
        fun runMainNavigation(activity: SplashActivity) = activity.mainNavigation()

        /**
         * Forwards to navigationWithAds, which cancels the timer and navigates through
         * MyAdManager's callback.
         */
        @JvmStatic
        fun runReturnFirebaseFetchAd(activity: SplashActivity) = activity.navigationWithAds()

        /**
         * Starts a fresh fetch on the given activity, as startFirebase does.
         */
        @JvmStatic
        fun runGetFirebase(activity: SplashActivity) = activity.getFirebase()

        @JvmStatic
        fun runNavigation(activity: SplashActivity) = activity.mainNavigation()
    }
}
