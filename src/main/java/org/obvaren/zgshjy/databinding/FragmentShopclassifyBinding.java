/*
 * Exposes the ListView and the MaterialRefreshLayout of the fragment_shopclassify layout, with the
 * root LinearLayout kept private, through a data binding that has nothing to bind. The inflate
 * overloads lead either to DataBindingUtil.inflate or to bind, and bind checks the root tag before
 * the constructor maps the views. Pending state lives in one flag word that invalidateAll sets and
 * executeBindings clears.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.zgshjy.R;

/**
 * Binding for fragment_shopclassify; it holds view references only, no variables.
 */
public class FragmentShopclassifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot: refresh goes to slot 1 and listview to slot 2, since slot 0 is taken
     * by the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll; executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.listview, 2);
    }

    public final ListView listview;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;

    public FragmentShopclassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots are the root plus the two mapped ids; the casts rely on refresh being a
        // MaterialRefreshLayout and listview a ListView in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listview = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which here only clears the flags.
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
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock and does nothing else, because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentShopclassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopclassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShopclassifyBinding>inflate(inflater, R.layout.fragment_shopclassify, root, attachToRoot, bindingComponent);
    }
    public static FragmentShopclassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopclassifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is made without a parent, so its layout params are not taken from any
        // container.
        return bind(inflater.inflate(R.layout.fragment_shopclassify, null, false), bindingComponent);
    }
    public static FragmentShopclassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopclassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, for example one inflated from another layout, makes bind
        // throw a RuntimeException that includes the tag it found.
        if (!"layout/fragment_shopclassify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopclassifyBinding(bindingComponent, view);
    }
}
