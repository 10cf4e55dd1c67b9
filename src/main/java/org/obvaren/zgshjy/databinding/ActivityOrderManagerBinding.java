/*
 * Binds the order-manager layout's toolbar, tab strip and pager to typed fields. The constructor
 * has mapBindings fill a four-slot array, root at 0 and the three id-marked views at 1 to 3 per
 * sViewsWithIds, and casts each slot. With no variables, the dirty flag only marks that a rebind
 * is pending and executeBindings clears it. Every static inflate and bind path reaches the
 * constructor through bind or DataBindingUtil, and bind checks the root tag first.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.zgshjy.R;

/** Binding for activity_order_manager (no variables). */
public class ActivityOrderManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indexes cast in the constructor; for example tabs sits
     * at 2, so bindings[2] is cast to TabLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor narrows it to 1; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.pager = (android.support.v4.view.ViewPager) bindings[3];
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, even though there is nothing to copy
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any variable id is refused with false, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderManagerBinding>inflate(inflater, R.layout.activity_order_manager, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind, so the tag check runs on this path
        // too.
        return bind(inflater.inflate(R.layout.activity_order_manager, null, false), bindingComponent);
    }
    public static ActivityOrderManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderManagerBinding(bindingComponent, view);
    }
}
