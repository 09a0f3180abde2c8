package app.binding;

import android.view.View;

/**
 * Adds no fields; the caller chooses the binding index directly.
 */
public abstract class EmptyBaseBinding extends a0.d_2 {

    public EmptyBaseBinding(View _root, int _bindingIndex, Object _bindingComponent) {
        super( _root, _bindingIndex , _bindingComponent);
    }
}
