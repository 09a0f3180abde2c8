// Stand-in for AutoImageSlider's SliderViewAdapter (unserved library): a = onBindViewHolder, b = onCreateViewHolder.
package T7;

import android.view.ViewGroup;

public abstract class q_2 {
    public abstract void a(p_2 holder, int position);

    public abstract p_2 b(ViewGroup parent);

    public abstract int getCount();
}
