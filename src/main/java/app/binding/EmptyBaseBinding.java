package app.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Adds no fields; the caller chooses the binding index directly.
 */
public abstract class EmptyBaseBinding extends androidx.databinding.ViewDataBinding {

    public EmptyBaseBinding(View _root, int _bindingIndex, Object _bindingComponent) {
        super(_bindingComponent, _root, _bindingIndex);
    }

    /**
     * Opens ViewDataBinding.mapBindings (protected) to the app's DataBinderMapperImpl, which builds
     * most bindings itself; no binding component is used.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
