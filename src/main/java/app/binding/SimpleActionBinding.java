/*
 * Base binding with no view fields. It only reorders its constructor arguments for
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleActionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SimpleActionBinding(View view, int i, Object obj) {
        // The arguments are passed as component, view and field count, which is the reverse of
        // this constructor's first and last parameters.
        super(obj, view, i);
    }
}
