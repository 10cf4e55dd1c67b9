/*
 * Gives typed access to the views of activity_product_message: the toolbar, a text button, a
 * refresh layout wrapping a scroll view, two images, a company-name text and a list. All
 * construction paths, the inflate overloads and bind, reach the constructor. The constructor picks
 * each view out of the array from mapBindings by the slot fixed in sViewsWithIds. The binding has
 * no variables, so its dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.RecycerScrollView;

import org.obvaren.zgshjy.R;

/**
 * Binding for activity_product_message; it holds view references only, no variables.
 */
public class ActivityProductMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are positions in the mapBindings array. For example, R.id.iv_head maps to
     * 6, so the constructor reads ivHead from bindings[6].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start means a rebind is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.to_button, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.zsvView, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }

    public final ImageView ivHead;
    public final ImageView ivImage;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;
    public final MaterialRefreshLayout refresh;
    public final TextView toButton;
    public final Toolbar toolbar;
    public final TextView tvCompanyName;
    public final RecycerScrollView zsvView;

    public ActivityProductMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the eight mapped ids in slots 1 to 8 plus the root in slot 0. Any id
        // given a slot of 9 or more would need this size raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[6];
        this.ivImage = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once it has served bind's check. The binding itself
        // is then stored on the root by setRootTag.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[8];
        this.refresh = (MaterialRefreshLayout) bindings[3];
        this.toButton = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvCompanyName = (TextView) bindings[7];
        this.zsvView = (RecycerScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame lead to one pass.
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
        // There are no variables in this layout, so any id is rejected.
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
            // Copies and zeroes the flags inside the lock. Nothing is written to the views because
            // no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityProductMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductMessageBinding>inflate(inflater, R.layout.activity_product_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false yields a detached root, which bind then checks by
        // its tag.
        return bind(inflater.inflate(R.layout.activity_product_message, null, false), bindingComponent);
    }
    public static ActivityProductMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag actually found when the view was not inflated
        // from this layout.
        if (!"layout/activity_product_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductMessageBinding(bindingComponent, view);
    }
}
