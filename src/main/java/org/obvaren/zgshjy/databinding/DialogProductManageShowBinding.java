/*
 * Binds dialog_product_manage_show, exposing a title text, a content text and the cancle and
 * confirm buttons as final fields. The inflate overloads and bind all end in the constructor, and
 * bind first checks the root's layout tag. The constructor takes each view from the mapBindings
 * array at the slot listed in sViewsWithIds, clears the root tag, attaches the binding to the root
 * and marks it dirty. The layout has no variables, so executeBindings only clears the flag and
 * setVariable always answers false.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.zgshjy.R;

/**
 * Binding for dialog_product_manage_show; it holds view references only, no variables.
 */
public class DialogProductManageShowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root uses slot 0. title is 1, content 2, cancle 3 and confirm 4, which matches the
     * indexes the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully set, so a rebind counts as pending right after construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cancle, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public final Button cancle;
    public final Button confirm;
    public final TextView content;
    private final LinearLayout mboundView0;
    public final TextView title;

    public DialogProductManageShowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 is four mapped views plus the root. A higher slot added to sViewsWithIds
        // needs this raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancle = (Button) bindings[3];
        this.confirm = (Button) bindings[4];
        this.content = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is needed only for bind's check, so it is cleared here before
        // setRootTag stores the binding.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read-and-clear in
                // executeBindings.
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
        // No variables are declared, so no id is accepted.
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
            // Zeroes the flags under the lock. No views change because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogProductManageShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductManageShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogProductManageShowBinding>inflate(inflater, R.layout.dialog_product_manage_show, root, attachToRoot, bindingComponent);
    }
    public static DialogProductManageShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductManageShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.dialog_product_manage_show, null, false), bindingComponent);
    }
    public static DialogProductManageShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProductManageShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with the tag found, any view not inflated from this layout, including one with
        // a null tag.
        if (!"layout/dialog_product_manage_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProductManageShowBinding(bindingComponent, view);
    }
}
