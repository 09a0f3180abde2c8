/*
 * Chooses randomImpl once, at class load: RandomProvider for a known SDK version below 34, and
 * ModernRandom otherwise, including a null version.
 */
package util.random;

import platform.SdkInfo;

import platformrandom.ModernRandom;

public abstract class RandomFactory {
    public static final PermissionDialogListener companion = new PermissionDialogListener();
    public static final RandomBase randomImpl;

    static {
        Integer sdkVersion = SdkInfo.sdkVersion;
        randomImpl = sdkVersion != null && sdkVersion.intValue() < 34 ? new RandomProvider() : new ModernRandom();
    }
}
