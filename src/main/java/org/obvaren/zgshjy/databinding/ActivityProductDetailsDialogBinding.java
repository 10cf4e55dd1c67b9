/*
 * Binds the activity_product_details_dialog layout to typed public fields: a title and detail text
 * views, a close area, an image, tag groups in a scroll view, a row of three buttons for the
 * count, and bottom action views. The static table gives each of 24 ids a slot in the array built
 * by mapBindings; the constructor casts the slots into fields, tags the root and queues a binding
 * pass. No variables or observable fields exist, so the flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears bit 0x1. Bind accepts only a root tagged with this
 * layout's name.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityProductDetailsDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Indices run 1 to 24 because slot 0 belongs to the
     * root, and the constructor's size of 25 is that top index plus one.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_titleName, 1);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_size, 2);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_num, 3);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_type, 4);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_buymin, 5);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.btn_close, 6);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.alp, 7);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.image, 8);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tag_scroll, 9);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.guigeline, 10);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.rel_tag, 11);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.yanse, 12);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tag_group, 13);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.sducr, 14);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tag_Top, 15);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.lin_count, 16);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.btn_l, 17);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.et_num, 18);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.btn_r, 19);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.Lin, 20);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.lin_goshop, 21);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.lin_buy, 22);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.Lin_ok, 23);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.btn_ok, 24);
    }
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings zeroes
     * the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout Lin;
    public final android.widget.LinearLayout LinOk;
    public final android.widget.RelativeLayout alp;
    public final android.widget.RelativeLayout btnClose;
    public final android.widget.Button btnL;
    public final android.widget.Button btnOk;
    public final android.widget.Button btnR;
    /**
     * Cast to Button, so the layout must give this id a Button or a subclass.
     */
    public final android.widget.Button etNum;
    public final android.widget.LinearLayout guigeline;
    public final android.widget.ImageView image;
    public final android.widget.TextView linBuy;
    public final android.widget.LinearLayout linCount;
    public final android.widget.TextView linGoshop;
    /**
     * The root from slot 0, kept private; callers reach the tree through the public fields or the
     * binding's root.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout relTag;
    public final android.widget.TextView sducr;
    /**
     * TagGroup and TagGroups are distinct classes; each id must carry its own type, or the
     * matching cast fails.
     */
    public final com.custom.TagGroup tagGroup;
    public final android.widget.ScrollView tagScroll;
    public final com.custom.TagGroups tagTop;
    public final android.widget.TextView tvBuymin;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvSize;
    public final android.widget.TextView tvTitleName;
    public final android.widget.TextView tvType;
    public final android.widget.TextView yanse;

    public ActivityProductDetailsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable locals, consistent with onFieldChange having no fields to react to.
        super(bindingComponent, root, 0);
        // 25 slots: the root plus the 24 table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Slots are assigned by index, so Lin reads slot 20, the value given to its id in the
        // table. A changed index must change in both places.
        this.Lin = (android.widget.LinearLayout) bindings[20];
        this.LinOk = (android.widget.LinearLayout) bindings[23];
        this.alp = (android.widget.RelativeLayout) bindings[7];
        this.btnClose = (android.widget.RelativeLayout) bindings[6];
        this.btnL = (android.widget.Button) bindings[17];
        this.btnOk = (android.widget.Button) bindings[24];
        this.btnR = (android.widget.Button) bindings[19];
        this.etNum = (android.widget.Button) bindings[18];
        this.guigeline = (android.widget.LinearLayout) bindings[10];
        this.image = (android.widget.ImageView) bindings[8];
        this.linBuy = (android.widget.TextView) bindings[22];
        this.linCount = (android.widget.LinearLayout) bindings[16];
        this.linGoshop = (android.widget.TextView) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag string after the check in bind has passed, so a repeat bind
        // on this view throws.
        this.mboundView0.setTag(null);
        this.relTag = (android.widget.LinearLayout) bindings[11];
        this.sducr = (android.widget.TextView) bindings[14];
        this.tagGroup = (com.custom.TagGroup) bindings[13];
        this.tagScroll = (android.widget.ScrollView) bindings[9];
        this.tagTop = (com.custom.TagGroups) bindings[15];
        this.tvBuymin = (android.widget.TextView) bindings[5];
        this.tvNum = (android.widget.TextView) bindings[3];
        this.tvSize = (android.widget.TextView) bindings[2];
        this.tvTitleName = (android.widget.TextView) bindings[1];
        this.tvType = (android.widget.TextView) bindings[4];
        this.yanse = (android.widget.TextView) bindings[12];
        // Attaches this binding to the root for later lookup through DataBindingUtil.
        setRootTag(root);
        // Sets the flags to 0x1 and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write cannot interleave with the read-and-clear in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, either -1 at creation or 0x1 after invalidateAll, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. There are no expressions, so after this
        // hasPendingBindings is false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityProductDetailsDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductDetailsDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout into root, attaching only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ActivityProductDetailsDialogBinding>inflate(inflater, org.obvaren.zgshjy.R.layout.activity_product_details_dialog, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductDetailsDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductDetailsDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(org.obvaren.zgshjy.R.layout.activity_product_details_dialog, null, false), bindingComponent);
    }
    public static ActivityProductDetailsDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductDetailsDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout's root. Another layout's view, or this one after the
        // constructor has cleared its tag, throws with the tag found, for example null.
        if (!"layout/activity_product_details_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailsDialogBinding(bindingComponent, view);
    }
}
