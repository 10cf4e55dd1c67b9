/*
 * Exposes the views of the activity_product_manage_new layout, including its drawer, tab row, view
 * pager and two tag lists, as typed fields. The layout has no data variables. Callers use an
 * inflate overload or bind, and both reach the constructor. The constructor maps the view tree
 * into a 16-slot array by the indices in sViewsWithIds and casts the fifteen mapped views plus the
 * root. Dirty flags follow the library's rebind cycle, but executeBindings has no expressions and
 * only clears them.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.ChangeSlideViewPager;
import com.custom.tagGroup.TagListView;

import org.obvaren.zgshjy.R;

public class ActivityProductManageNewBinding extends ViewDataBinding {

    /**
     * This layout includes no other binding layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id its slot in the bindings array. For example, R.id.viewpager is 10, so
     * bindings[10] is cast to ChangeSlideViewPager. Slot 0 is the root LinearLayout, which has no
     * id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_search, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.test, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.lin_choosetype, 7);
        sViewsWithIds.put(R.id.tv_choosetype, 8);
        sViewsWithIds.put(R.id.drawerlayout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.lin_right, 11);
        sViewsWithIds.put(R.id.tagview_group, 12);
        sViewsWithIds.put(R.id.tagview_sort, 13);
        sViewsWithIds.put(R.id.reset, 14);
        sViewsWithIds.put(R.id.confirm, 15);
    }

    public final ImageView back;
    public final Button confirm;
    public final DrawerLayout drawerlayout;
    public final ImageView imgSearch;
    public final LinearLayout linChoosetype;
    public final LinearLayout linRight;
    /**
     * Root view found at slot 0 by its layout tag; it is kept private because only its tag is
     * touched.
     */
    private final LinearLayout mboundView0;
    public final Button reset;
    public final TextView setting;
    public final TabLayout tabs;
    public final TagListView tagviewGroup;
    public final TagListView tagviewSort;
    public final TextView test;
    public final Toolbar toolbar;
    public final TextView tvChoosetype;
    public final ChangeSlideViewPager viewpager;
    /**
     * Starts at -1 (every bit set), so the binding is pending until the first executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityProductManageNewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are registered, which leaves onFieldChange nothing to handle.
        super(bindingComponent, root, 0);
        // 16 slots: fifteen mapped ids plus the root. A view whose type in the layout differs from
        // its cast below, for example a non-TagListView at tagview_group, throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.confirm = (Button) bindings[15];
        this.drawerlayout = (DrawerLayout) bindings[9];
        this.imgSearch = (ImageView) bindings[2];
        this.linChoosetype = (LinearLayout) bindings[7];
        this.linRight = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag once mapping has used it, so bind on this same view later
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.reset = (Button) bindings[14];
        this.setting = (TextView) bindings[4];
        this.tabs = (TabLayout) bindings[6];
        this.tagviewGroup = (TagListView) bindings[12];
        this.tagviewSort = (TagListView) bindings[13];
        this.test = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.tvChoosetype = (TextView) bindings[8];
        this.viewpager = (ChangeSlideViewPager) bindings[10];
        // Attaches this binding to the root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so hasPendingBindings returns true; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings
        // on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout, so every id is refused.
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
            // Resetting the flags is the entire rebind, since no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    public static ActivityProductManageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
     * returns this binding.
     */
    public static ActivityProductManageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductManageNewBinding>inflate(inflater, R.layout.activity_product_manage_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductManageNewBinding inflate(LayoutInflater inflater) {
        // Uses the default component, then inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so parent layout params are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_product_manage_new, null, false), bindingComponent);
    }
    public static ActivityProductManageNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductManageNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker passes. A null or foreign tag makes
        // the call throw.
        if (!"layout/activity_product_manage_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageNewBinding(bindingComponent, view);
    }
}
