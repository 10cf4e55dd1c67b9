/*
 * Exposes the group-name edit text and the cancle and confirm buttons of
 * dialog_product_manage_add_new_group as final fields, resolved once at construction. The static
 * inflate and bind methods all end in the constructor. bind first checks the root's layout tag,
 * and the constructor maps views by their slots in sViewsWithIds, clears that tag, stores the
 * binding on the root and marks it dirty. The layout binds no variables. Its flag only tracks
 * whether executeBindings has run since the last invalidateAll.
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

import org.obvaren.zgshjy.R;

/**
 * Binding for dialog_product_manage_add_new_group; it holds view references only, no variables.
 */
public class DialogProductManageAddNewGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot in the mapBindings array. et_group_name is 1, cancle 2 and confirm 3,
     * with 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initial value of all ones keeps hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_group_name, 1);
        sViewsWithIds.put(R.id.cancle, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public final Button cancle;
    public final Button confirm;
    public final EditText etGroupName;
    private final LinearLayout mboundView0;

    public DialogProductManageAddNewGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array needs 4 entries: the root plus three mapped views. A new id with a higher slot
        // requires a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancle = (Button) bindings[2];
        this.confirm = (Button) bindings[3];
        this.etGroupName = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are mapped, the root's layout tag has served its purpose and is cleared
        // before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag value is enough because nothing is bound. The lock pairs this
                // write with the clear in executeBindings.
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
        // Every variable id is rejected because none is declared.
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
            // Reads and zeroes the flags under the lock. With no bound expressions, no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogProductManageAddNewGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductManageAddNewGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogProductManageAddNewGroupBinding>inflate(inflater, R.layout.dialog_product_manage_add_new_group, root, attachToRoot, bindingComponent);
    }
    public static DialogProductManageAddNewGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductManageAddNewGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then sends the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_product_manage_add_new_group, null, false), bindingComponent);
    }
    public static DialogProductManageAddNewGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductManageAddNewGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag, or having a null tag, causes a RuntimeException that
        // reports the tag found.
        if (!"layout/dialog_product_manage_add_new_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProductManageAddNewGroupBinding(bindingComponent, view);
    }
}
