/*
 * Gives the home screen's layout typed, final fields for its toolbar, refresh layout, scroll view,
 * carousel, marquee and five RecyclerViews, so callers need no findViewById. Every static inflate
 * or bind route ends in the constructor. The constructor walks the view tree once through
 * mapBindings and casts each array slot to its field. The layout binds no variables or
 * expressions, so the only mutable state is mDirtyFlags: invalidateAll sets it and executeBindings
 * clears it, each under the instance lock.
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
import com.custom.ImageCycleViewHome2;
import com.custom.MarqueeView2;
import com.custom.RecycerScrollView;

import org.obvaren.zgshjy.R;

public class FragmentHome2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * view, so the ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must agree with the indexes the constructor casts: toolbar goes to slot 1,
        // and bindings[1] is read as a Toolbar, so a mismatched view type fails with a
        // ClassCastException during construction.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.IvLoc, 2);
        sViewsWithIds.put(R.id.ll_loc, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.tvToolBar, 5);
        sViewsWithIds.put(R.id.IvSeeks, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.ivCarousel, 9);
        sViewsWithIds.put(R.id.rvCategory, 10);
        sViewsWithIds.put(R.id.llTop, 11);
        sViewsWithIds.put(R.id.viewfli, 12);
        sViewsWithIds.put(R.id.llnews, 13);
        sViewsWithIds.put(R.id.rvInformation, 14);
        sViewsWithIds.put(R.id.llCompany, 15);
        sViewsWithIds.put(R.id.rvBrand, 16);
        sViewsWithIds.put(R.id.llNedd, 17);
        sViewsWithIds.put(R.id.rvNedd, 18);
        sViewsWithIds.put(R.id.llProduct, 19);
        sViewsWithIds.put(R.id.rvProduct, 20);
    }

    public final ImageView IvLoc;
    public final ImageView IvSeeks;
    public final ImageCycleViewHome2 ivCarousel;
    public final LinearLayout llCompany;
    public final LinearLayout llLoc;
    public final LinearLayout llNedd;
    public final LinearLayout llProduct;
    public final LinearLayout llTop;
    public final LinearLayout llnews;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvBrand;
    public final RecyclerView rvCategory;
    public final RecyclerView rvInformation;
    public final RecyclerView rvNedd;
    public final RecyclerView rvProduct;
    public final RecycerScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvLoc;
    public final TextView tvToolBar;
    public final MarqueeView2 viewfli;

    public FragmentHome2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array length 21 is the root plus the 20 ids registered above; sIncludes is null because
        // no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView) bindings[2];
        this.IvSeeks = (ImageView) bindings[6];
        this.ivCarousel = (ImageCycleViewHome2) bindings[9];
        this.llCompany = (LinearLayout) bindings[15];
        this.llLoc = (LinearLayout) bindings[3];
        this.llNedd = (LinearLayout) bindings[17];
        this.llProduct = (LinearLayout) bindings[19];
        this.llTop = (LinearLayout) bindings[11];
        this.llnews = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already served the check in bind, so it is cleared once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[7];
        this.rvBrand = (RecyclerView) bindings[16];
        this.rvCategory = (RecyclerView) bindings[10];
        this.rvInformation = (RecyclerView) bindings[14];
        this.rvNedd = (RecyclerView) bindings[18];
        this.rvProduct = (RecyclerView) bindings[20];
        this.scrollView = (RecycerScrollView) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvLoc = (TextView) bindings[4];
        this.tvToolBar = (TextView) bindings[5];
        this.viewfli = (MarqueeView2) bindings[12];
        // setRootTag links this binding to the root view, and invalidateAll then asks the base
        // class to schedule the first pass.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset under the same lock that invalidateAll takes, so an
        // invalidation made between the read and the reset cannot be lost; no expression uses the
        // copied value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentHome2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHome2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, root, attachToRoot, bindingComponent);
    }
    public static FragmentHome2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHome2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home2, null, false), bindingComponent);
    }
    public static FragmentHome2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHome2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag layout/fragment_home2_0; any other tag, or null,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_home2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHome2Binding(bindingComponent, view);
    }
}
