// Stand-in for Play core's service connection manager (a = its handler).
package n4;

import android.os.Handler;

public class o_2 {
    private final Handler handler;

    public o_2(Handler handler) {
        this.handler = handler;
    }

    public Handler a() {
        return handler;
    }
}
