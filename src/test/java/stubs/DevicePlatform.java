// Test set-up: lets Retrofit see the device it runs on under Robolectric, and gives it the device's media store.
package stubs;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowContentResolver;

import stubs.media.MediaStoreProvider;

/**
 * Retrofit picks its platform once, from java.vm.name: on a device ("Dalvik") it hands call results to the main
 * thread, on a desktop VM it runs them on OkHttp's thread, where the app's callbacks may not touch views. Before
 * the first test of each sandbox, Retrofit's platform is set up as the device would have it; the VM name is put
 * back at once, so OkHttp and the rest keep the desktop JVM's. Before each test, the media store stand-in is
 * registered under the authority a device's has, in place of Robolectric's own fake (which refuses to delete
 * files it never indexed); Robolectric clears it after each test.
 */
public final class DevicePlatform implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, DevicePlatform.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        System.setProperty("robolectric.installFakeMediaProvider", "false");
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider());
    }
}
