// Stand-in for UMP's consent form manager (a = form builder provider, b = the stored form data; none is stored here).
package t3;

import java.util.concurrent.atomic.AtomicReference;

public class k {
    public final I_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    k(I_2 formBuilder) {
        this.a = formBuilder;
    }
}
