// Stand-in for Twitter Kit's VideoControlView (a = its play/pause click, which has no player to drive here).
package com.twitter.sdk.android.tweetui.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VideoControlView extends FrameLayout {
    public VideoControlView(Context context) {
        super(context);
    }

    public static void a(VideoControlView controlView, View clicked) {
    }
}
