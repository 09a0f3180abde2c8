package elverix.vidmate.video.downloader.api;

import android.content.Context;

import com.google.gson.JsonObject;

import elverix.vidmate.video.downloader.model.story.FullDetailModel1;
import elverix.vidmate.video.downloader.model.story.StoryModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the Instagram calls of APIServices off the main thread and hands each answer to the
 * caller's observer on the main thread. The callers keep one observer for all their calls, so each
 * call subscribes a fresh one that passes the answer on.
 */
public class ClassForAPI {
    /** Instagram's API answers only clients that name themselves as its app. */
    public static final String USER_AGENT = "Instagram 155.0.0.37.107 Android (1/1.0; 640dpi; 1440x2560; samsung; SM-G935F; hero2lte; samsungexynos8890; en_US)";

    private static ClassForAPI instance;

    public final Context context;

    private ClassForAPI(Context context) {
        this.context = context;
    }

    public static synchronized ClassForAPI getInstance(Context context) {
        if (instance == null) {
            instance = new ClassForAPI(context.getApplicationContext());
        }
        return instance;
    }

    public void callResult(Observer<JsonObject> observer, String url, String cookie) {
        RestClient.getInstance().getService().callResult(url, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }

    public void getStories(Observer<StoryModel> observer, String cookie) {
        RestClient.getInstance().getService().getStoriesApi(cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }

    public void getFullDetailFeed(Observer<FullDetailModel1> observer, String userId, String cookie) {
        RestClient.getInstance().getService().getFullDetailInfoApi(userId, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }
}
