/*
 * Gives typed access to the views of the activity_product_manage layout, with no data variables or
 * bound expressions. Callers get an instance from an inflate overload or from bind on an already
 * inflated view. Every path ends in the constructor, which maps the view tree into an array and
 * copies the seven id'd views and the root into final fields. The dirty flags drive the library's
 * rebind cycle, but with nothing to bind, executeBindings only clears them.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.zgshjy.R;

public class ActivityProductManageBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.rvProduct goes to
     * slot 4, which the constructor casts to RecyclerView; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.tvAddProdut, 3);
        sViewsWithIds.put(R.id.rvProduct, 4);
        sViewsWithIds.put(R.id.llLayout, 5);
        sViewsWithIds.put(R.id.cbCheckBox, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }

    public final CheckBox cbCheckBox;
    public final LinearLayout llLayout;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;
    public final LinearLayout tvAddProdut;
    public final TextView tvDelete;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public ActivityProductManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Size 8 is the seven mapped ids plus the root in slot 0. Each cast below throws
        // ClassCastException if the view at that id has another type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbCheckBox = (CheckBox) bindings[6];
        this.llLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag once mapping has used it, so calling bind again on this
        // same view fails the tag check.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[2];
        this.rvProduct = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddProdut = (LinearLayout) bindings[3];
        this.tvDelete = (TextView) bindings[7];
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock, so the UI-thread rebind and other
        // callers see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to apply, resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    public static ActivityProductManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
     * builds this binding.
     */
    public static ActivityProductManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductManageBinding>inflate(inflater, R.layout.activity_product_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied, then binds the detached
     * view.
     */
    public static ActivityProductManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_manage, null, false), bindingComponent);
    }
    public static ActivityProductManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with a null tag, fails this check and the
        // call throws.
        if (!"layout/activity_product_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageBinding(bindingComponent, view);
    }
}
