/*
 * Binds the activity_person_data layout to typed, public view fields, so callers reach its
 * toolbar, text views, edit field and rows without searching the tree. The static id table tells
 * mapBindings which slot of the bindings array each view lands in, and the constructor casts each
 * slot into its field. The layout declares no variables or observed fields, so the invalidateAll,
 * requestRebind, executeBindings cycle only sets and clears one flag bit. Instances come from the
 * static inflate or bind methods, and bind rejects any view whose tag does not name this layout.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityPersonDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the layout root, so
     * ids start at 1, and the top index of 15 sets the array size of 16 used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.toolbar, 1);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.btn_ok, 2);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.rl_head, 3);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.iv_head_pic, 4);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv1, 5);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.et_username, 6);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.rl_company, 7);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv2, 8);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_company_name, 9);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.rl_phone, 10);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv3, 11);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_phone, 12);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.rl_mail, 13);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv4, 14);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_mail, 15);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first
     * executeBindings. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView btnOk;
    public final android.widget.EditText etUsername;
    public final com.custom.RoundImageView ivHeadPic;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlCompany;
    public final android.widget.RelativeLayout rlHead;
    public final android.widget.RelativeLayout rlMail;
    public final android.widget.RelativeLayout rlPhone;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    public final android.widget.TextView tv4;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvMail;
    public final android.widget.TextView tvPhone;

    public ActivityPersonDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable locals, which matches onFieldChange never having a
        // field to handle.
        super(bindingComponent, root, 0);
        // The size must exceed the largest index in sViewsWithIds; here that is 15 + 1 = 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast assumes the layout gives that id this view type; a mismatch throws
        // ClassCastException during construction.
        this.btnOk = (android.widget.TextView) bindings[2];
        this.etUsername = (android.widget.EditText) bindings[6];
        this.ivHeadPic = (com.custom.RoundImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag string, so calling bind again on this same view fails the
        // tag check instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.rlCompany = (android.widget.RelativeLayout) bindings[7];
        this.rlHead = (android.widget.RelativeLayout) bindings[3];
        this.rlMail = (android.widget.RelativeLayout) bindings[13];
        this.rlPhone = (android.widget.RelativeLayout) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tv1 = (android.widget.TextView) bindings[5];
        this.tv2 = (android.widget.TextView) bindings[8];
        this.tv3 = (android.widget.TextView) bindings[11];
        this.tv4 = (android.widget.TextView) bindings[14];
        this.tvCompanyName = (android.widget.TextView) bindings[9];
        this.tvMail = (android.widget.TextView) bindings[15];
        this.tvPhone = (android.widget.TextView) bindings[12];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; the flag stays set until that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock. With no expressions to evaluate, resetting is
        // all this pass does, so hasPendingBindings stays false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent, attaches it only when
        // attachToRoot is true, and returns the typed binding.
        return android.databinding.DataBindingUtil.<ActivityPersonDataBinding>inflate(inflater, org.obvaren.zgshjy.R.layout.activity_person_data, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against one.
        // It then goes through bind for the tag check.
        return bind(inflater.inflate(org.obvaren.zgshjy.R.layout.activity_person_data, null, false), bindingComponent);
    }
    public static ActivityPersonDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout's root. A view from another layout, or one already bound
        // here, throws, and the message shows the actual tag, such as null.
        if (!"layout/activity_person_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonDataBinding(bindingComponent, view);
    }
}
