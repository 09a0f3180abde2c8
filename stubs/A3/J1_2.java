// Stand-in for Play in-app update's context module (the int selects the module kind).
package A3;

import android.content.Context;

public class J1_2 {
    public final Context a;

    public J1_2(Context context, int kind) {
        this.a = context;
    }
}
