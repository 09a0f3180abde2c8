// Stand-in for Twitter Kit's StatusesService: show fetches /1.1/statuses/show.json (tweet_mode=extended) and parses the tweet.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * show builds the statuses/show GET URL, leaving out each flag that is null, and wraps it in a
 * Call; j0 sends that request through the given OkHttp client off the main thread and posts the
 * success or failure to the main looper, so callbacks may touch views.
 */
public class StatusesService {
    private final OkHttpClient client;
    private final String baseUrl;

    public StatusesService(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    public Call<Tweet> show(Long id, Boolean trimUser, Boolean includeMyRetweet, Boolean includeEntities) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl + "/1.1/statuses/show.json").newBuilder()
                .addQueryParameter("id", String.valueOf(id));
        if (trimUser != null) {
            url.addQueryParameter("trim_user", String.valueOf(trimUser));
        }
        if (includeMyRetweet != null) {
            url.addQueryParameter("include_my_retweet", String.valueOf(includeMyRetweet));
        }
        if (includeEntities != null) {
            url.addQueryParameter("include_entities", String.valueOf(includeEntities));
        }
        url.addQueryParameter("tweet_mode", "extended");
        return new Call<>(client, new Request.Builder().url(url.build()).build(), Tweet.class);
    }

    /** One API call; j0 = enqueue, with the callback run on the main thread. */
    public static final class Call<T> {
        private final OkHttpClient client;
        private final Request request;
        private final Class<T> type;

        Call(OkHttpClient client, Request request, Class<T> type) {
            this.client = client;
            this.request = request;
            this.type = type;
        }

        public void j0(Callback<T> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    main.post(() -> callback.failure(new TwitterException("Request failed", e)));
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) {
                    // Try-with-resources closes the response on every path, including the early
                    // return for a non-2xx status.
                    try (Response closing = response) {
                        if (!response.isSuccessful()) {
                            TwitterException error = new TwitterException("HTTP request failed, Status: " + response.code());
                            main.post(() -> callback.failure(error));
                            return;
                        }
                        // A missing body or JSON that Gson cannot read throws here, and the catch
                        // below reports it as a failure.
                        T body = new Gson().fromJson(response.body().string(), type);
                        main.post(() -> callback.success(new Result<>(body)));
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> callback.failure(new TwitterException("Bad response", e)));
                    }
                }
            });
        }
    }
}
