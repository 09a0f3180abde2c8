// Stand-in for AdMob's internal future callback (i = success, B = failure, d = URL load failure).
package com.google.android.gms.internal.ads;

public interface C3_2 {
    void i(Object value);

    void B(Throwable error);

    void d(D3_2 error);
}
