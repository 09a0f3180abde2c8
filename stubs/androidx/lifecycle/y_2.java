// Stand-in for a Firebase-internal queue lambda under its R8 name (kind 29 runs the task queue).
package androidx.lifecycle;

public class y_2 implements Runnable {
    public y_2(int kind, Object queue) {
    }

    @Override
    public void run() {
    }
}
