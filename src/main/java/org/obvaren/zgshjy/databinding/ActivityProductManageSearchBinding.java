/*
 * Holds typed references to the search edit text, the swipe-refresh layout and the root
 * LinearLayout of activity_product_manage_search, found once when the binding is built. The static
 * inflate and bind methods all end in the constructor, either directly or through DataBindingUtil,
 * and the bind path checks the root's layout tag first. The constructor maps the view tree, clears
 * the root tag, stores the binding on the root and marks it dirty. No variables are declared, so
 * executeBindings only resets the dirty flag.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.custom.SearchEditText;

import org.obvaren.zgshjy.R;

/**
 * Binding for activity_product_manage_search; it holds view references only, no variables.
 */
public class ActivityProductManageSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so edittext lands in slot 1 and swipe in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.edittext, 1);
        sViewsWithIds.put(R.id.swipe, 2);
    }

    public final SearchEditText edittext;
    private final LinearLayout mboundView0;
    public final SwipeRefreshLayout swipe;

    public ActivityProductManageSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the two id-mapped views plus the root. A new entry in sViewsWithIds needs
        // this size raised to match, or its slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edittext = (SearchEditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked, now that mapping is done. setRootTag then
        // attaches this binding to the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.swipe = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write and the read-and-clear in executeBindings from
        // interleaving when the two run on different threads.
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
        // No variables are declared, so every id is refused and false tells the caller nothing was
        // set.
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
            mDirtyFlags = 0;
        }
    }
    public static ActivityProductManageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductManageSearchBinding>inflate(inflater, R.layout.activity_product_manage_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductManageSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_manage_search, null, false), bindingComponent);
    }
    public static ActivityProductManageSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's name, including a null tag, fails here
        // with a RuntimeException naming the tag found, instead of failing later in a cast.
        if (!"layout/activity_product_manage_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageSearchBinding(bindingComponent, view);
    }
}
