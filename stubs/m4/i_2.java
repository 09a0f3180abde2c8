// Stand-in for Play in-app update's service calls (kind 1 = completeUpdate, kind 2 = bind then run the call).
package m4;

public class i_2 implements Runnable {
    private final F3.h_2 source;

    public i_2(Object owner, F3.h_2 source, F3.h_2 sameSource, Object request, int kind) {
        this.source = source;
    }

    /** Without the Play Store service the call fails with code -9 (API not available). */
    @Override
    public void run() {
        source.setException(new d3.k(-9));
    }
}
