/*
 * Holds typed references to the views of the activity_product_manage_group_product_list layout,
 * which declares no variables. The static inflate and bind overloads all reach the constructor.
 * There, mapBindings places each id'd view at the index in sViewsWithIds, and the constructor
 * casts the twelve mapped views and the root into fields. The binding takes part in the library's
 * dirty-flag rebind cycle, but executeBindings has no expressions to run and only clears the
 * flags.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.zgshjy.R;

public class ActivityProductManageGroupProductListBinding extends ViewDataBinding {

    /**
     * The layout has no included binding layouts, so none are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the bindings array. For example, R.id.checkbox_all is at 8,
     * so bindings[8] becomes checkboxAll. Index 0 is the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.rel_bottom, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.checkbox_all, 8);
        sViewsWithIds.put(R.id.tv_checkbox, 9);
        sViewsWithIds.put(R.id.lin_bottom, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.reset_addgroup, 12);
    }

    public final CheckBox checkboxAll;
    public final Button delete;
    public final LinearLayout linBottom;
    public final RecyclerView recyclerview;
    public final RelativeLayout relBottom;
    public final RelativeLayout relTop;
    public final Button resetAddgroup;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvCheckbox;
    public final TextView tvEdit;
    public final View viewLine;
    /**
     * Set to -1 at construction, so the binding counts as pending until executeBindings first sets
     * it to 0.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public ActivityProductManageGroupProductListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are registered, so onFieldChange is never given one to
        // handle.
        super(bindingComponent, root, 0);
        // 13 slots: twelve mapped ids plus the root at 0. A view in the layout whose type differs
        // from a cast below makes construction fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkboxAll = (CheckBox) bindings[8];
        this.delete = (Button) bindings[11];
        this.linBottom = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout marker tag from the root after mapping. As a result, a second bind on
        // this view throws at the tag check.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[5];
        this.relBottom = (RelativeLayout) bindings[6];
        this.relTop = (RelativeLayout) bindings[1];
        this.resetAddgroup = (Button) bindings[12];
        this.swipe = (SwipeRefreshLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.tvCheckbox = (TextView) bindings[9];
        this.tvEdit = (TextView) bindings[3];
        this.viewLine = (View) bindings[7];
        // Records this binding on the root so the library can later look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind then
                // schedules executeBindings.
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
        // No variables exist in this layout, so the call reports that no id was accepted.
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
            // Clearing the flags under the lock is the whole rebind, since no views take bound
            // values.
            mDirtyFlags = 0;
        }
    }
    public static ActivityProductManageGroupProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflation and attaches to root only if attachToRoot is true, then
     * returns this binding type.
     */
    public static ActivityProductManageGroupProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductManageGroupProductListBinding>inflate(inflater, R.layout.activity_product_manage_group_product_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductManageGroupProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent view, then checks the layout tag and builds the binding through
     * bind.
     */
    public static ActivityProductManageGroupProductListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_manage_group_product_list, null, false), bindingComponent);
    }
    public static ActivityProductManageGroupProductListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageGroupProductListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes. Any other tag, including null, makes the
        // call throw.
        if (!"layout/activity_product_manage_group_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageGroupProductListBinding(bindingComponent, view);
    }
}
