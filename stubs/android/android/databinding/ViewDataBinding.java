// Stands in for the Android Data Binding runtime: ViewDataBinding, the base of the generated
// binding classes. Bindings run at once when requested. The root view's binding is kept in a weak map
// (View.setTag(int, ...) would need an app resource id).
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindings =
            new WeakHashMap<View, WeakReference<ViewDataBinding>>();

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;

    /**
     * localFieldCount is ignored, so no observable field is watched; in the library it sizes the
     * listeners that call onFieldChange when an observed field changes.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        synchronized (sBindings) {
            sBindings.put(view, new WeakReference<ViewDataBinding>(this));
        }
        view.addOnAttachStateChangeListener(new Keeper(this));
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> ref = sBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Slot 0 holds the root; each descendant whose id is a key of viewsWithIds goes to that slot.
     * Included layouts are not supported (every binding here passes null).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup && viewsWithIds != null) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    protected static class IncludedLayouts {
    }

    /** Added to the root so that the view keeps its binding alive, as the real view tag does. */
    private static final class Keeper implements View.OnAttachStateChangeListener {
        final ViewDataBinding binding;

        Keeper(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }
}
