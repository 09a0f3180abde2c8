// Stand-in for AutoImageSlider's SliderViewAdapter.ViewHolder (unserved library).
package T7;

import android.view.View;

public abstract class p_2 {
    public final View itemView;

    public p_2(View itemView) {
        this.itemView = itemView;
    }
}
