/*
 * Binds the add-bank-card form to typed fields: the selector row, the bank-name label, four text
 * inputs and the code and save buttons. The static inflate and bind methods all end in the
 * constructor, which maps the views once and then flags a pending pass. No data variables are
 * bound, so callers read and write the widgets directly.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.zgshjy.R;

public class FragmentMyAddBankCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 8 in the mapped array; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_select, 1);
        sViewsWithIds.put(R.id.tv_back_name, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_bank_address, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.btn_code, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    public final Button btnCode;
    public final Button btnSave;
    public final EditText etAccount;
    public final EditText etBankAddress;
    public final EditText etCode;
    public final EditText etName;
    /**
     * The root LinearLayout is private; callers reach the same view through getRoot().
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlSelect;
    public final TextView tvBackName;

    public FragmentMyAddBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus the eight registered ids; the constructor's casts depend
        // on these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCode = (Button) bindings[7];
        this.btnSave = (Button) bindings[8];
        this.etAccount = (EditText) bindings[3];
        this.etBankAddress = (EditText) bindings[5];
        this.etCode = (EditText) bindings[6];
        this.etName = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelect = (RelativeLayout) bindings[1];
        this.tvBackName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing in this layout is bound; requestRebind
                // then schedules executeBindings on the base class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag to 0, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every variableId is refused with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever requests a rebind.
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
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyAddBankCardBinding>inflate(inflater, R.layout.fragment_my_add_bank_card, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through bind so
        // the layout tag is checked before the binding is built.
        return bind(inflater.inflate(R.layout.fragment_my_add_bank_card, null, false), bindingComponent);
    }
    public static FragmentMyAddBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAddBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_my_add_bank_card_0 is accepted; a view inflated from
        // another layout throws here.
        if (!"layout/fragment_my_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyAddBankCardBinding(bindingComponent, view);
    }
}
