// Stand-in for Twitter Kit's TwitterCore (its guest API client).
package com.twitter.sdk.android.core;

/**
 * getInstance throws until Twitter.initialize has stored a config; the one instance and its one
 * API client are each created lazily under a lock.
 */
public class TwitterCore {
    private static TwitterCore instance;
    private TwitterApiClient apiClient;

    public static synchronized TwitterCore getInstance() {
        if (Twitter.config == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        if (instance == null) {
            instance = new TwitterCore();
        }
        return instance;
    }

    public synchronized TwitterApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new TwitterApiClient();
        }
        return apiClient;
    }
}
