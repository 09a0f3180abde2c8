// Stand-in for androidx.lifecycle:lifecycle-process's ProcessLifecycleOwner (not served): the process
// lifecycle is STARTED while at least one activity is started, as in the library.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private boolean attached;
    private int startedCount;

    public static LifecycleOwner get() {
        INSTANCE.attach();
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    // The library attaches from its startup initializer; the stand-in does it on first use.
    private void attach() {
        if (attached) {
            return;
        }
        attached = true;
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++startedCount == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
