// Stand-in for Play in-app update's InstallState implementation (a = install status).
package o4;

import com.google.android.play.core.install.InstallState;

public class b extends InstallState {
    public final int a;

    public b(int installStatus) {
        this.a = installStatus;
    }
}
