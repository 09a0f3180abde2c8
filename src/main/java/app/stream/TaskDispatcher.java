/*
 * Runs one of fifteen numbered jobs, or a default job, on a single payload object, chosen by the
 * kind passed to the constructor. Each case casts the payload to the type it expects, so a kind
 * paired with the wrong payload fails with a ClassCastException only when run() executes. The
 * cases share no state through this class and act only on fields of their own payload: opening a
 * stream and scheduling its health check, expiring a response timer, rethrowing an internal error,
 * cancelling timers, picking up Twitter, Facebook or Instagram links from the clipboard,
 * disconnecting, persisting a queue to preferences, and ending a slow service intent. Every case
 * returns or throws, so nothing falls through into the next case.
 */
package app.stream;

import validation.AppLogger;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.K1_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

import androidx.lifecycle.y_2;

import app.clicks.ContentAdapter2;
import core.ConnectionHolder;
import app.twitter.TwitterFragment;
import timing.Holder;
import prefs.ConnectionChecker;
import listeners.ItemClickListener;
import storage.RetrofitBuilder;
import timers.IncludeMap;
import logging.Logger;
import tasks.Poster;
import tasks.Scheduler;
import tasks.TaskQueue;
import results.Result;
import presentation.Presenter;
import clients.Client;
import messaging.ServiceIntent;
import helpers.Helper;

import elverix.vidmate.video.downloader.activity.ActionDispatcher;
import elverix.vidmate.video.downloader.fragment.DownloadProgressHandler;
import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.util.AppOpenManager;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.ListLoader;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * Runnable that performs one of several unrelated jobs on its payload, chosen by kind.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the job: 0 through 14 have their own cases, and every other value, including
     * negatives, runs the default case, which releases a Helper.
     */
    public final int kind;
    /**
     * The object the selected job works on; its runtime type must match the cast in that kind's
     * case, because nothing checks it earlier.
     */
    public final Object payload;

    /**
     * Stores both values without validation, so a mismatched or null payload only shows up when
     * run() reaches its cast or first dereference.
     */
    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the stream out of a field of the payload and casts it to
                // ManagedStream.
                ManagedStream stream = (ManagedStream) ((K1_2) this.payload).w;
                Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream is open", Integer.valueOf(System.identityHashCode(stream)));
                // The state is set to Open before helper.onOpen() is called, so the callback
                // already sees the stream as open.
                stream.state = StreamState.Open;
                stream.helper.onOpen();
                // Only one follow-up task is scheduled per stream: if retryTask is already set,
                // nothing new is added. StreamRetryTask with kind 1 takes its default branch, so
                // after TIMEOUT it marks the stream Healthy only if isHealthy() holds at that
                // moment.
                if (stream.retryTask == null) {
                    StreamRetryTask runIfTimedOut = new StreamRetryTask(stream, 1);
                    long j = ManagedStream.TIMEOUT;
                    // The returned handle is kept in retryTask, which is what keeps a second open
                    // from scheduling a duplicate check; the schedule call is keyed by the
                    // stream's id.
                    stream.retryTask = stream.scheduler.schedule(stream.id, j, runIfTimedOut);
                    return;
                }
                return;
            case 1:
                ResponseTimer timer = (ResponseTimer) this.payload;
                // The pending handle is cleared first because this run is that pending task
                // firing, so the timer no longer has anything outstanding to cancel.
                timer.pending = null;
                boolean z = false;
                // The check requires the timer to still be in state 1; reaching here in any other
                // state means the timer should have been cancelled when the state changed.
                if (timer.state == 1) {
                    z = true;
                }
                AppLogger.check(z, "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                // The timeout is reported before transition(3), so the report is made while the
                // timer is still in its earlier state.
                timer.report("Backend didn't respond within 10 seconds\n");
                timer.transition(3);
                return;
            case 2:
                // Kind 2 always throws, rethrowing the payload wrapped with a message. An
                // OutOfMemoryError is wrapped in a new OutOfMemoryError with the original as its
                // cause, so callers that catch that error type still see it. Any other throwable
                // becomes the cause of a RuntimeException.
                Throwable th = (Throwable) this.payload;
                if (th instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError(String.format("Firestore (%s) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.", "25.0.0"));
                    outOfMemoryError.initCause(th);
                    throw outOfMemoryError;
                }
                throw new RuntimeException(String.format("Internal error in Cloud Firestore (%s).", "25.0.0"), th);
            case 3:
                // Kind 3 always resets the timer group. Only when the holder still has a future is
                // that future cancelled and the held task run at once, so the task executes now
                // instead of at its scheduled time.
                Holder cancel = (Holder) this.payload;
                IncludeMap timerGroup = (IncludeMap) cancel.owner;
                timerGroup.reset();
                ScheduledFuture scheduledFuture = (ScheduledFuture) cancel.future;
                if (scheduledFuture != null) {
                    cancel.cancel();
                    ((Runnable) cancel.task).run();
                    return;
                }
                return;
            case 4:
                // Kind 4 takes a Twitter link from the clipboard, or from the activity's
                // CopyIntent extra, puts it in the input field and fetches the tweet. With no
                // primary clip it does nothing. Any exception is printed and dropped; for example,
                // if the CopyIntent extra is absent, calling contains on the null string throws,
                // and the throw ends up in this catch.
                TwitterFragment twitterFragment = (TwitterFragment) this.payload;
                try {
                    if (twitterFragment.clipboard.hasPrimaryClip()) {
                        ClipData primaryClip = twitterFragment.clipboard.getPrimaryClip();
                        if (primaryClip.getDescription().hasMimeType("text/plain")) {
                            twitterFragment.pendingUrl = primaryClip.getItemAt(0).getText().toString();
                        }
                        Long l = null;
                        // coerceToText turns any clip item into text, including non-plain-text
                        // clips, and its result replaces the plain-text value read just above.
                        String sb2 = primaryClip.getItemAt(0).coerceToText(twitterFragment.requireActivity()).toString();
                        twitterFragment.pendingUrl = sb2;
                        if (!TextUtils.isEmpty(sb2) && twitterFragment.pendingUrl.contains("twitter.com/")) {
                            if (twitterFragment.pendingUrl.contains("twitter.com/")) {
                                twitterFragment.urlInput.setText(twitterFragment.pendingUrl);
                                if (twitterFragment.urlInput.getText().length() > 0 && twitterFragment.urlInput.getText().toString().contains("twitter.com/")) {
                                    l = twitterFragment.parseTweetId(twitterFragment.urlInput.getText().toString());
                                }
                                // The key is "tweetPosts_" followed by the current time in
                                // milliseconds, so each fetch gets a new key.
                                String format = String.format(Locale.ENGLISH, "tweetPosts_%d", Long.valueOf(System.currentTimeMillis()));
                                if (l != null) {
                                    if (AppUtils.isNetworkConnected()) {
                                        // The fetch runs when fewer than 3 downloads are recorded
                                        // or isPremium is true. At 2 downloads it runs; at 3
                                        // downloads and not premium, nothing happens and no message
                                        // is shown.
                                        if (ConnectionChecker.getDownloadCount(twitterFragment.context).intValue() < 3 || ConnectionChecker.isPremium(twitterFragment.context)) {
                                            twitterFragment.fetchTweet(format, l);
                                            return;
                                        }
                                        return;
                                    }
                                    // Reached when a tweet id was parsed but there is no network
                                    // connection.
                                    twitterFragment.showGuideDialog();
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (twitterFragment.requireActivity().getIntent().getStringExtra("CopyIntent").contains("twitter.com/")) {
                            twitterFragment.urlInput.setText(twitterFragment.requireActivity().getIntent().getStringExtra("CopyIntent"));
                            if (twitterFragment.urlInput.getText().length() > 0 && twitterFragment.urlInput.getText().toString().contains("twitter.com/")) {
                                l = twitterFragment.parseTweetId(twitterFragment.urlInput.getText().toString());
                            }
                            String format2 = String.format(Locale.ENGLISH, "tweetPosts_%d", Long.valueOf(System.currentTimeMillis()));
                            if (l != null) {
                                if (AppUtils.isNetworkConnected()) {
                                    if (ConnectionChecker.getDownloadCount(twitterFragment.context).intValue() < 3 || ConnectionChecker.isPremium(twitterFragment.context)) {
                                        twitterFragment.fetchTweet(format2, l);
                                        return;
                                    }
                                    return;
                                }
                                twitterFragment.showGuideDialog();
                                return;
                            }
                        } else {
                            return;
                        }
                        // Reached only when a matching link was found but parseTweetId gave null,
                        // so no fetch can be made.
                        twitterFragment.showUrlError();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                Poster poster = (Poster) this.payload;
                ConnectionHolder connectionHolder = poster.connection;
                if (connectionHolder != null) {
                    Object obj = connectionHolder.status;
                    Result result = (Result) obj;
                    // The connection is only disconnected while its Result is neither done nor
                    // cancelled. The status field is cast to Result without a null check, so a
                    // null status throws here.
                    if (!(result.done || result.cancelled)) {
                        connectionHolder.disconnect();
                    }
                }
                // The pending reference is cleared whether or not a connection existed, which
                // marks the poster as having nothing in flight.
                poster.pending = null;
                return;
            case 6:
                Scheduler scheduler = (Scheduler) this.payload;
                // Kind 6 posts a new task built around the scheduler's queue through that queue's
                // scheduler, which must be a Poster.
                TaskQueue taskQueue = scheduler.queue;
                ((Poster) taskQueue.scheduler).post(new y_2(29, taskQueue));
                return;
            case 7:
                // Kind 7 handles Facebook links the same way as kind 4, with three differences: a
                // link is accepted if it contains "facebook.com" or "fb.watch"; a link equal to
                // the one stored under "Fbtxt" is ignored; and the offline path shows the loading
                // dialog.
                FacebookDownloadFragment facebookDownloadFragment = (FacebookDownloadFragment) this.payload;
                try {
                    if (facebookDownloadFragment.clipboard.hasPrimaryClip()) {
                        ClipData primaryClip2 = facebookDownloadFragment.clipboard.getPrimaryClip();
                        if (facebookDownloadFragment.clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            facebookDownloadFragment.pendingUrl = primaryClip2.getItemAt(0).getText().toString();
                        }
                        String sb4 = primaryClip2.getItemAt(0).coerceToText(facebookDownloadFragment.context).toString();
                        facebookDownloadFragment.pendingUrl = sb4;
                        // Because && binds tighter than ||, this reads as (non-empty and contains
                        // "facebook.com") or contains "fb.watch".
                        if (!TextUtils.isEmpty(sb4) && facebookDownloadFragment.pendingUrl.contains("facebook.com") || facebookDownloadFragment.pendingUrl.contains("fb.watch")) {
                            if (facebookDownloadFragment.pendingUrl.contains("facebook.com") || facebookDownloadFragment.pendingUrl.contains("fb.watch")) {
                                facebookDownloadFragment.linkInput.setText(facebookDownloadFragment.pendingUrl);
                                // The link is compared with the last one stored under "Fbtxt", so
                                // the same copied link is not downloaded twice.
                                if (MyApplication.prefs.getString("Fbtxt", "").equals(facebookDownloadFragment.pendingUrl)) {
                                    return;
                                }
                                // commit() writes the preference synchronously, so the new link is
                                // saved before the download starts.
                                MyApplication.prefsEditor.putString("Fbtxt", facebookDownloadFragment.pendingUrl).commit();
                                if (facebookDownloadFragment.isNetworkAvailable()) {
                                    // Same gate as the Twitter case: below 3 downloads, or
                                    // isPremium true.
                                    if (ConnectionChecker.getDownloadCount(facebookDownloadFragment.context).intValue() < 3 || ConnectionChecker.isPremium(facebookDownloadFragment.context)) {
                                        facebookDownloadFragment.startDownload();
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (facebookDownloadFragment.requireActivity().getIntent().getStringExtra("CopyIntent").contains("facebook.com") || facebookDownloadFragment.requireActivity().getIntent().getStringExtra("CopyIntent").contains("fb.watch")) {
                            facebookDownloadFragment.linkInput.setText(facebookDownloadFragment.requireActivity().getIntent().getStringExtra("CopyIntent"));
                            if (MyApplication.prefs.getString("Fbtxt", "").equals(facebookDownloadFragment.linkInput.getText().toString())) {
                                return;
                            }
                            MyApplication.prefsEditor.putString("Fbtxt", facebookDownloadFragment.linkInput.getText().toString()).commit();
                            if (facebookDownloadFragment.isNetworkAvailable()) {
                                if (ConnectionChecker.getDownloadCount(facebookDownloadFragment.context).intValue() < 3 || ConnectionChecker.isPremium(facebookDownloadFragment.context)) {
                                    facebookDownloadFragment.startDownload();
                                    return;
                                }
                                return;
                            }
                        } else {
                            return;
                        }
                        // Reached only when a link was accepted and saved but isNetworkAvailable()
                        // returned false.
                        facebookDownloadFragment.showLoadingDialog();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 8:
                // Kind 8 handles Instagram links like kind 7: it matches "instagram.com", skips a
                // link equal to the one stored under "Instatxt", and checks the network with
                // AppUtils.isNetworkConnected().
                InstagramDownloadFragment instagramDownloadFragment = (InstagramDownloadFragment) this.payload;
                try {
                    if (instagramDownloadFragment.clipboardManager.hasPrimaryClip()) {
                        ClipData primaryClip3 = instagramDownloadFragment.clipboardManager.getPrimaryClip();
                        if (primaryClip3.getDescription().hasMimeType("text/plain")) {
                            instagramDownloadFragment.lastSearch = primaryClip3.getItemAt(0).getText().toString();
                        }
                        String sb6 = primaryClip3.getItemAt(0).coerceToText(instagramDownloadFragment.appContext).toString();
                        instagramDownloadFragment.lastSearch = sb6;
                        if (!TextUtils.isEmpty(sb6) && instagramDownloadFragment.lastSearch.contains("instagram.com")) {
                            if (instagramDownloadFragment.lastSearch.contains("instagram.com")) {
                                instagramDownloadFragment.urlInput.setText(instagramDownloadFragment.lastSearch);
                                // The same copied link is processed once; a repeat of the stored
                                // "Instatxt" value returns without doing anything.
                                if (MyApplication.prefs.getString("Instatxt", "").equals(instagramDownloadFragment.lastSearch)) {
                                    return;
                                }
                                // The link is saved synchronously before processUrl() runs, so the
                                // next clipboard check already sees it as handled.
                                MyApplication.prefsEditor.putString("Instatxt", instagramDownloadFragment.lastSearch).commit();
                                if (AppUtils.isNetworkConnected()) {
                                    if (ConnectionChecker.getDownloadCount(instagramDownloadFragment.appContext).intValue() < 3 || ConnectionChecker.isPremium(instagramDownloadFragment.appContext)) {
                                        instagramDownloadFragment.processUrl();
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (instagramDownloadFragment.requireActivity().getIntent().getStringExtra("CopyIntent").contains("instagram.com")) {
                            instagramDownloadFragment.urlInput.setText(instagramDownloadFragment.requireActivity().getIntent().getStringExtra("CopyIntent"));
                            if (MyApplication.prefs.getString("Instatxt", "").equals(instagramDownloadFragment.urlInput.getText().toString())) {
                                return;
                            }
                            MyApplication.prefsEditor.putString("Instatxt", instagramDownloadFragment.urlInput.getText().toString()).commit();
                            if (AppUtils.isNetworkConnected()) {
                                if (ConnectionChecker.getDownloadCount(instagramDownloadFragment.appContext).intValue() < 3 || ConnectionChecker.isPremium(instagramDownloadFragment.appContext)) {
                                    instagramDownloadFragment.processUrl();
                                    return;
                                }
                                return;
                            }
                        } else {
                            return;
                        }
                        // Reached only when a link was accepted and saved but there is no network
                        // connection.
                        instagramDownloadFragment.showLoginDialog();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 9:
                AppOpenManager appOpenManager = MyApplication.adManager;
                // Kind 9 passes the application object to the ads library together with a new
                // ActionDispatcher of kind 1.
                MyApplication myApplication = (MyApplication) this.payload;
                MobileAds.a(myApplication, new ActionDispatcher(1));
                return;
            case 10:
                ((ListLoader) this.payload).load();
                return;
            case 11:
                DownloadProgressHandler downloadProgressHandler = (DownloadProgressHandler) this.payload;
                FacebookDownloadFragment facebookDownloadFragment2 = downloadProgressHandler.fragment;
                // The adapter is only refilled when the download history has at least one story,
                // so an empty or null history leaves the list shown on screen unchanged.
                if (facebookDownloadFragment2.downloadHistory.getStories() != null && !facebookDownloadFragment2.downloadHistory.getStories().isEmpty()) {
                    List items = facebookDownloadFragment2.downloadHistory.getStories();
                    ContentAdapter2 contentAdapter2 = facebookDownloadFragment2.resultAdapter;
                    if (items == null) {
                        return;
                    }
                    // The adapter's own list is cleared and refilled in place, so the adapter
                    // keeps the same list instance. notifyDataSetChanged then redraws the list
                    // with exactly the current stories.
                    ArrayList adapterItems = (ArrayList) contentAdapter2.items;
                    adapterItems.clear();
                    adapterItems.addAll(items);
                    contentAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 12:
                Presenter presenter = (Presenter) this.payload;
                ((Client) presenter.client).register(new ItemClickListener(22, presenter));
                return;
            case 13:
                RetrofitBuilder retrofitBuilder = (RetrofitBuilder) this.payload;
                // Locking on the queue keeps other code that also locks on it from changing the
                // queue while it is iterated and saved.
                synchronized (((ArrayDeque) retrofitBuilder.queue)) {
                    SharedPreferences.Editor edit = ((SharedPreferences) retrofitBuilder.prefs).edit();
                    String str = (String) retrofitBuilder.key;
                    // Each element is followed by the separator, so a queue of "a" and "b" with
                    // separator "," is saved as "a,b," with a trailing separator, and an empty
                    // queue is saved as an empty string.
                    StringBuilder sb7 = new StringBuilder();
                    Iterator it = ((ArrayDeque) retrofitBuilder.queue).iterator();
                    while (it.hasNext()) {
                        sb7.append((String) it.next());
                        sb7.append((String) retrofitBuilder.separator);
                    }
                    // The whole queue is written under the single key, and commit() writes it
                    // synchronously while the lock is still held.
                    edit.putString(str, sb7.toString()).commit();
                }
                return;
            case 14:
                ServiceIntent serviceIntent = (ServiceIntent) this.payload;
                // Kind 14 logs a warning that names the intent's action, for example "Service took
                // too long to process intent: X finishing."
                StringBuilder sb8 = new StringBuilder("Service took too long to process intent: ");
                sb8.append(serviceIntent.intent.getAction());
                sb8.append(" finishing.");
                Log.w("FirebaseMessaging", sb8.toString());
                // The source is completed with a null result so that whatever waits on it can
                // continue.
                serviceIntent.source.setResult(null);
                return;
            default:
                // The default case treats the payload as a Helper and releases it; this runs for
                // every kind above 14 and for negative kinds.
                Helper.release((Helper) this.payload);
                return;
        }
    }
}
