/*
 * Exposes a constant slot index of zero; its static initializer also fills a local array with four
 * ThreadLocal instances.
 */
package app.util;

public abstract class ThreadLocalHolder {

    static {
        // Assigning the blank final above its declaration is legal because it is a simple-name
        // assignment inside a static initializer.
        defaultSlot = 0;
        ThreadLocal[] threadLocalHolders = new ThreadLocal[0x4];
        for (int i = 0x0; i < threadLocalHolders.length; i++) {
            threadLocalHolders[i] = new ThreadLocal();
        }
    }

    public static final int defaultSlot;

}
