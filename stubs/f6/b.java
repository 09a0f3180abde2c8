// Stand-in for the OneSignal object (a = the lazily created OneSignal implementation).
package f6;

import kotlin.Lazy;
import kotlin.LazyKt;

public class b {
    public static final Lazy a = LazyKt.lazy(com.onesignal.internal.c_2::new);
}
