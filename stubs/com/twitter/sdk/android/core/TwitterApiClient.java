// Stand-in for Twitter Kit's TwitterApiClient (the REST API at api.twitter.com over OkHttp).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.StatusesService;

import okhttp3.OkHttpClient;

public class TwitterApiClient {
    private final OkHttpClient client = new OkHttpClient();

    public StatusesService getStatusesService() {
        return new StatusesService(client, "https://api.twitter.com");
    }
}
