/*
 * Exposes a drawer layout and its linear content layout as final fields of a data binding. The
 * constructor passes the root to ViewDataBinding, then stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerLinearBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 and used as the observed-field count.
     */
    public static final int bindingIndex;

    public final DrawerLayout drawerLayout;

    public final LinearLayout contentLayout;

    static {
        bindingIndex = 0;
    }

    public DrawerLinearBaseBinding(Object _bindingComponent, View _root, DrawerLayout
            drawerLayout, LinearLayout contentLayout) {
        super(_bindingComponent, _root, bindingIndex);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
    }
}
