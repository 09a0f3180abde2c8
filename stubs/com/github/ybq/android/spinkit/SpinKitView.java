// Stand-in for SpinKit's SpinKitView (unserved library): a progress spinner drawn with the cube-grid sprite.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m2.b sprite = new m2.b(6);
        sprite.e(Color.WHITE);
        setIndeterminateDrawable(sprite);
    }
}
