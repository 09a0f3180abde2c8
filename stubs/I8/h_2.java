// Stand-in for AdMob's bundled ExoPlayer event dispatch task (kinds 22/23 = deliver a result to its listener).
package I8;

public class h_2 implements Runnable {
    public h_2(int kind, Object owner, Object payload, boolean unused) {
    }

    @Override
    public void run() {
    }
}
