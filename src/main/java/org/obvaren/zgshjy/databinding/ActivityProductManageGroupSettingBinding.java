/*
 * Wraps the activity_product_manage_group_setting layout in typed view fields, with no data
 * variables. Both the inflate overloads and bind lead to the constructor. It maps the view
 * hierarchy into an array using the indices in sViewsWithIds and casts eight mapped views plus the
 * root into final fields. The dirty-flag methods follow the library's rebind protocol, but since
 * nothing is bound, executeBindings only clears the flags.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.zgshjy.R;

public class ActivityProductManageGroupSettingBinding extends ViewDataBinding {

    /**
     * No included binding layouts, so mapBindings gets null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index of each view id within the bindings array. For example, R.id.lin_delete is 8, so
     * bindings[8] is cast to LinearLayout as linDelete. Index 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.lin_addgroup, 7);
        sViewsWithIds.put(R.id.lin_delete, 8);
    }

    public final LinearLayout linAddgroup;
    public final LinearLayout linDelete;
    public final RecyclerView recyclerview;
    public final RelativeLayout relTop;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvEdit;
    public final View viewLine;
    /**
     * All bits set at start, so the binding reports pending work until the first executeBindings
     * resets it.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public ActivityProductManageGroupSettingBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are tracked, so onFieldChange receives none.
        super(bindingComponent, root, 0);
        // Size 9: eight mapped ids plus the root. If a view's layout type differs from its cast
        // below, construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linAddgroup = (LinearLayout) bindings[7];
        this.linDelete = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag on the root after mapping, so this view no longer passes the tag
        // check in bind.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[5];
        this.relTop = (RelativeLayout) bindings[1];
        this.swipe = (SwipeRefreshLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.tvEdit = (TextView) bindings[3];
        this.viewLine = (View) bindings[6];
        // Stores this binding on the root so the library can retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty; requestRebind then schedules executeBindings.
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
        // No layout variables exist, so every id is rejected.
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
            // Nothing is bound, so a rebind does no more than reset the flags.
            mDirtyFlags = 0;
        }
    }
    public static ActivityProductManageGroupSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it only if attachToRoot is true, and creates
     * the binding.
     */
    public static ActivityProductManageGroupSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductManageGroupSettingBinding>inflate(inflater, R.layout.activity_product_manage_group_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductManageGroupSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then binds the result.
     */
    public static ActivityProductManageGroupSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_manage_group_setting, null, false), bindingComponent);
    }
    public static ActivityProductManageGroupSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageGroupSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, makes the call throw.
        if (!"layout/activity_product_manage_group_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageGroupSettingBinding(bindingComponent, view);
    }
}
