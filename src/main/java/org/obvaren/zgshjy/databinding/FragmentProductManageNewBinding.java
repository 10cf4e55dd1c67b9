/*
 * Binds the product-management screen to typed fields: the order list, a bottom bar and two button
 * groups (four buttons and three buttons) with a select-all checkbox. Callers obtain an instance
 * through the static inflate or bind methods, which all reach the constructor; the constructor
 * maps the tree, clears the root tag and schedules a pass. Showing or hiding the button groups is
 * left to callers, since the binding itself binds no expressions.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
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

public class FragmentProductManageNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 18; confirm and confirm_2, and delete and delete_2, are distinct
        // ids with their own slots and fields.
        sViewsWithIds.put(R.id.rvorder, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.rel_bottom, 3);
        sViewsWithIds.put(R.id.lin_bottom, 4);
        sViewsWithIds.put(R.id.add_product, 5);
        sViewsWithIds.put(R.id.manage, 6);
        sViewsWithIds.put(R.id.rel_edit, 7);
        sViewsWithIds.put(R.id.checkbox_all, 8);
        sViewsWithIds.put(R.id.tv_checkbox, 9);
        sViewsWithIds.put(R.id.rel_four_button, 10);
        sViewsWithIds.put(R.id.confirm, 11);
        sViewsWithIds.put(R.id.add_group, 12);
        sViewsWithIds.put(R.id.delete, 13);
        sViewsWithIds.put(R.id.down_sale, 14);
        sViewsWithIds.put(R.id.rel_three_button, 15);
        sViewsWithIds.put(R.id.confirm_2, 16);
        sViewsWithIds.put(R.id.delete_2, 17);
        sViewsWithIds.put(R.id.up_sale, 18);
    }

    public final Button addGroup;
    public final Button addProduct;
    public final CheckBox checkboxAll;
    public final Button confirm;
    public final Button confirm2;
    public final Button delete;
    public final Button delete2;
    public final Button downSale;
    public final LinearLayout linBottom;
    public final Button manage;
    private final RelativeLayout mboundView0;
    public final RelativeLayout relBottom;
    public final RelativeLayout relEdit;
    public final RelativeLayout relFourButton;
    public final RelativeLayout relThreeButton;
    public final RecyclerView rvorder;
    public final TextView tvCheckbox;
    public final Button upSale;
    /**
     * Typed as a plain View because the constructor casts slot 2 only to View, so any widget type
     * placed there is accepted.
     */
    public final View viewLine;

    public FragmentProductManageNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots cover the root in slot 0 and the 18 registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addGroup = (Button) bindings[12];
        this.addProduct = (Button) bindings[5];
        this.checkboxAll = (CheckBox) bindings[8];
        this.confirm = (Button) bindings[11];
        this.confirm2 = (Button) bindings[16];
        this.delete = (Button) bindings[13];
        this.delete2 = (Button) bindings[17];
        this.downSale = (Button) bindings[14];
        this.linBottom = (LinearLayout) bindings[4];
        this.manage = (Button) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag the bind check relies on, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        this.relBottom = (RelativeLayout) bindings[3];
        this.relEdit = (RelativeLayout) bindings[7];
        this.relFourButton = (RelativeLayout) bindings[10];
        this.relThreeButton = (RelativeLayout) bindings[15];
        this.rvorder = (RecyclerView) bindings[1];
        this.tvCheckbox = (TextView) bindings[9];
        this.upSale = (Button) bindings[18];
        this.viewLine = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 regardless of the earlier value, so the initial all-ones state
                // becomes 1 after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so a reset made on another thread by executeBindings
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so notifications never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags are not used further; resetting to 0 is what ends the pending state
            // reported by hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentProductManageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductManageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and creates this binding with the given component.
        return DataBindingUtil.<FragmentProductManageNewBinding>inflate(inflater, R.layout.fragment_product_manage_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentProductManageNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductManageNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_product_manage_new, null, false), bindingComponent);
    }
    public static FragmentProductManageNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductManageNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout/fragment_product_manage_new_0 tag confirms the view came from this layout;
        // anything else raises a RuntimeException.
        if (!"layout/fragment_product_manage_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductManageNewBinding(bindingComponent, view);
    }
}
