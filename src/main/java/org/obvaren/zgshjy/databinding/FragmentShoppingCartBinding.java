/*
 * Binds the shopping-cart screen's views to typed fields: the top toolbar and edit toggle, a
 * refreshable expandable list, a bottom bar with normal and edit button rows, and a centered
 * empty-state block. All static factories route into the constructor, which fills a 21-slot array
 * from the view tree and casts each slot once. Because nothing is data-bound, the binding's own
 * work after construction is setting and clearing one dirty flag, guarded by the instance lock.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.zgshjy.R;

public class FragmentShoppingCartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its array slot; for example, expandlist goes to slot 7,
     * which the constructor casts to ExpandableListView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as all ones; invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.edit_all, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.lin_line, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.expandlist, 7);
        sViewsWithIds.put(R.id.lin_bottom, 8);
        sViewsWithIds.put(R.id.group_line, 9);
        sViewsWithIds.put(R.id.checkbox_all, 10);
        sViewsWithIds.put(R.id.rel_nomal, 11);
        sViewsWithIds.put(R.id.btn_total_number, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.rel_edit, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.btn_move, 16);
        sViewsWithIds.put(R.id.rel_center, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.tv, 19);
        sViewsWithIds.put(R.id.btn_empty, 20);
    }

    public final Toolbar bar;
    public final Button btnDelete;
    public final Button btnEmpty;
    public final Button btnMove;
    public final Button btnTotalNumber;
    public final CheckBox checkboxAll;
    public final TextView editAll;
    public final ExpandableListView expandlist;
    public final View groupLine;
    public final ImageView img;
    public final RelativeLayout lin;
    public final LinearLayout linBottom;
    public final View linLine;
    private final RelativeLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relCenter;
    public final RelativeLayout relEdit;
    public final RelativeLayout relNomal;
    public final RelativeLayout relTop;
    public final TextView tv;
    public final TextView tvTotalPrice;

    public FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 21 means slot 0 for the root plus ids in slots 1 through 20; a view whose id is
        // not found leaves its slot null, and so its field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bar = (Toolbar) bindings[2];
        this.btnDelete = (Button) bindings[15];
        this.btnEmpty = (Button) bindings[20];
        this.btnMove = (Button) bindings[16];
        this.btnTotalNumber = (Button) bindings[12];
        this.checkboxAll = (CheckBox) bindings[10];
        this.editAll = (TextView) bindings[3];
        this.expandlist = (ExpandableListView) bindings[7];
        this.groupLine = (View) bindings[9];
        this.img = (ImageView) bindings[18];
        this.lin = (RelativeLayout) bindings[4];
        this.linBottom = (LinearLayout) bindings[8];
        this.linLine = (View) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker from the root after mapping, leaving the root tag free for
        // setRootTag.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.relCenter = (RelativeLayout) bindings[17];
        this.relEdit = (RelativeLayout) bindings[14];
        this.relNomal = (RelativeLayout) bindings[11];
        this.relTop = (RelativeLayout) bindings[1];
        this.tv = (TextView) bindings[19];
        this.tvTotalPrice = (TextView) bindings[13];
        // Links the binding to the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment happens under the lock shared with executeBindings and
                // hasPendingBindings; requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still due: 1 after invalidateAll, 0 once
            // executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is rejected with false because the layout binds no variables.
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
            // Taking and zeroing the flag together means a pass never leaves the binding marked
            // pending.
            mDirtyFlags = 0;
        }
    }
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the library's default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and binding creation are delegated to DataBindingUtil for the
        // fragment_shopping_cart layout.
        return DataBindingUtil.<FragmentShoppingCartBinding>inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root gets no layout parameters from a container, and the tag
        // check in bind still applies.
        return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }
    public static FragmentShoppingCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            // A root without the layout/fragment_shopping_cart_0 tag, including one whose tag is
            // null, throws a RuntimeException that shows the tag it found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCartBinding(bindingComponent, view);
    }
}
