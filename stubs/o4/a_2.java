// Stand-in for Play in-app update's InstallStateUpdatedListener.
package o4;

import com.google.android.play.core.install.InstallState;

public interface a_2 {
    /** onStateUpdate */
    void a(InstallState state);
}
