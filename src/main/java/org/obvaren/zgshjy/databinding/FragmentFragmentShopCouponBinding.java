/*
 * Holds typed references to the views of the fragment_fragment_shop_coupon layout and runs the
 * data binding lifecycle for a layout that has no variables. Every static inflate and bind path
 * ends in the constructor, which takes the root and five views by id out of the array mapBindings
 * returns. The dirty flags start at -1, invalidateAll sets them to 1 and requests a rebind, and
 * executeBindings only resets them to 0, because setVariable accepts no variable.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.zgshjy.R;

/**
 * Binding for fragment_fragment_shop_coupon; it holds view references only, no variables.
 */
public class FragmentFragmentShopCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the five
     * ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; hasPendingBindings reports this and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_will_expire, 1);
        sViewsWithIds.put(R.id.tv_tishi, 2);
        sViewsWithIds.put(R.id.tv_coupon_history, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rv_view, 5);
    }

    private final LinearLayout mboundView0;
    public final RecyclerView rvView;
    public final SwipeRefreshLayout swipe;
    public final TextView tvCouponHistory;
    public final TextView tvTishi;
    public final TextView tvWillExpire;

    public FragmentFragmentShopCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count, the root plus the five ids above; each cast below has to match the
        // view type at that id in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag attaches this binding to that view.
        this.mboundView0.setTag(null);
        this.rvView = (RecyclerView) bindings[5];
        this.swipe = (SwipeRefreshLayout) bindings[4];
        this.tvCouponHistory = (TextView) bindings[3];
        this.tvTishi = (TextView) bindings[2];
        this.tvWillExpire = (TextView) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings runs.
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
            // Any nonzero flag counts, including the initial -1 before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and zeroes the flags under the lock; there is no expression to evaluate or
        // view to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFragmentShopCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentShopCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFragmentShopCouponBinding>inflate(inflater, R.layout.fragment_fragment_shop_coupon, root, attachToRoot, bindingComponent);
    }
    public static FragmentFragmentShopCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentShopCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so that the
        // root's tag is checked.
        return bind(inflater.inflate(R.layout.fragment_fragment_shop_coupon, null, false), bindingComponent);
    }
    public static FragmentFragmentShopCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentShopCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view has to carry this layout's root tag; a view from any other layout, or one whose
        // tag is null, throws with the tag it has.
        if (!"layout/fragment_fragment_shop_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentShopCouponBinding(bindingComponent, view);
    }
}
