// Stand-in for Twitter Kit's Twitter entry point (initialize keeps the config for TwitterCore).
package com.twitter.sdk.android.core;

public class Twitter {
    static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
