// Stand-in for Twitter Kit's TwitterApiClient (the REST API at api.twitter.com over OkHttp): like the kit's guest
// session it first asks /oauth2/token for an app-only bearer token with the consumer key and secret of the
// configured TwitterAuthConfig, then sends it with every API call.
package com.twitter.sdk.android.core;

import com.google.gson.JsonParser;
import com.twitter.sdk.android.core.services.StatusesService;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TwitterApiClient {
    private static final String API = "https://api.twitter.com";

    private final OkHttpClient tokenClient = new OkHttpClient();
    private final OkHttpClient client = tokenClient.newBuilder().addInterceptor(this::authorize).build();
    private String bearerToken;

    public StatusesService getStatusesService() {
        return new StatusesService(client, API);
    }

    private Response authorize(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + bearerToken()).build());
    }

    private synchronized String bearerToken() throws IOException {
        if (bearerToken == null) {
            TwitterAuthConfig auth = Twitter.config.authConfig;
            Request request = new Request.Builder().url(API + "/oauth2/token")
                    .header("Authorization", Credentials.basic(auth.consumerKey, auth.consumerSecret))
                    .post(new FormBody.Builder().add("grant_type", "client_credentials").build())
                    .build();
            try (Response response = tokenClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Token request failed, Status: " + response.code());
                }
                bearerToken = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
            }
        }
        return bearerToken;
    }
}
