/*
 * Binds the activity_product_detail layout, a screen of 44 id-bearing views plus its
 * RelativeLayout root, to typed public fields. Inside are a scroll container, an image carousel,
 * price and countdown views, a web view, a rich editor, a RecyclerView, a toolbar and a bottom row
 * of text actions. The static table fixes each id's slot in the array filled by mapBindings. The
 * constructor casts every slot into a field, then tags the root and schedules the first binding
 * pass. No variables or observable fields are declared, so the dirty-flag cycle only toggles bit
 * 0x1. Construction goes through the inflate overloads or bind, which checks the root's layout tag
 * first.
 */
package org.obvaren.zgshjy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings resolves views from
     * this one tree only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is taken by the root, so entries run from 1 to 44;
     * a new id needs an unused index and a larger array size in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.zsvView, 1);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.imagecycleview, 2);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.llactivity, 3);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_price1, 4);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_oldPrice, 5);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_buyNum, 6);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_kucun, 7);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_time, 8);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_end, 9);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.ivShare, 10);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.line, 11);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.title, 12);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tvmPrice, 13);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tvoldmoney, 14);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tvoldbuy, 15);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_shengyu, 16);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.llcouopn, 17);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_chooseguige1, 18);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.lpingjia1, 19);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_pingjia1, 20);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.llfenlei, 21);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_chooseguige, 22);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.lpingjia, 23);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_pingjia, 24);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.llCompany, 25);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.companyLogo, 26);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.companyName, 27);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.address, 28);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tvImage, 29);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.webView, 30);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.mEditor, 31);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.rvProduct, 32);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.toolbars, 33);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.ivBack, 34);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.ivFunction, 35);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.ivShops, 36);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.llLayout, 37);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.kefu, 38);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.shangpu, 39);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.lshoucang, 40);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.ivshoucang, 41);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.shoucang, 42);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_goshop, 43);
        sViewsWithIds.put(org.obvaren.zgshjy.R.id.tv_buy, 44);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from creation until executeBindings
     * first resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView address;
    public final android.widget.ImageView companyLogo;
    public final android.widget.TextView companyName;
    public final com.custom.ImageCycleViewHome1 imagecycleview;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivFunction;
    /**
     * Declared as TextView, so the layout must give this id a TextView or a subclass, or the
     * constructor's cast fails.
     */
    public final android.widget.TextView ivShare;
    public final android.widget.ImageView ivShops;
    public final android.widget.ImageView ivshoucang;
    public final android.widget.TextView kefu;
    /**
     * Typed as plain View, so its cast in the constructor succeeds for any view kind under this
     * id.
     */
    public final android.view.View line;
    public final android.widget.LinearLayout llCompany;
    public final android.widget.LinearLayout llLayout;
    public final android.widget.RelativeLayout llactivity;
    public final android.widget.LinearLayout llcouopn;
    public final android.widget.LinearLayout llfenlei;
    public final android.widget.LinearLayout lpingjia;
    public final android.widget.LinearLayout lpingjia1;
    public final android.widget.LinearLayout lshoucang;
    public final com.view.imageviewtext.RichEditor mEditor;
    /**
     * The root view from slot 0; here it is a public field, unlike the private root in the other
     * bindings of this package.
     */
    public final android.widget.RelativeLayout rlDetail;
    public final android.support.v7.widget.RecyclerView rvProduct;
    public final android.widget.TextView shangpu;
    public final android.widget.TextView shoucang;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbars;
    public final android.widget.TextView tvBuy;
    public final android.widget.TextView tvBuyNum;
    public final android.widget.TextView tvChooseguige;
    public final android.widget.TextView tvChooseguige1;
    public final android.widget.TextView tvEnd;
    public final android.widget.TextView tvGoshop;
    public final android.widget.TextView tvImage;
    public final android.widget.TextView tvKucun;
    public final android.widget.TextView tvOldPrice;
    public final android.widget.TextView tvPingjia;
    public final android.widget.TextView tvPingjia1;
    public final com.view.TextViewPriceDetail tvPrice1;
    public final android.widget.TextView tvShengyu;
    /**
     * A CountdownView from the cn.iwgang countdownview library, so the layout must declare that
     * class under this id.
     */
    public final cn.iwgang.countdownview.CountdownView tvTime;
    public final com.view.TextViewPrice tvmPrice;
    public final android.widget.TextView tvoldbuy;
    public final android.widget.TextView tvoldmoney;
    public final android.webkit.WebView webView;
    /**
     * Slot 1, the first id in the table.
     */
    public final com.custom.RecycerScrollView zsvView;

    public ActivityProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable locals; nothing is registered for change tracking, and onFieldChange
        // reflects that.
        super(bindingComponent, root, 0);
        // 45 slots: the root at 0 and the 44 ids from sViewsWithIds. A size at or below 44 would
        // leave the last id without a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        // Casts follow field order, not slot order. Each index must match the table entry for that
        // id: address is 28 in both places.
        this.address = (android.widget.TextView) bindings[28];
        this.companyLogo = (android.widget.ImageView) bindings[26];
        this.companyName = (android.widget.TextView) bindings[27];
        // Custom view types like this one are only checked when cast; if the layout names another
        // class for this id, construction throws ClassCastException.
        this.imagecycleview = (com.custom.ImageCycleViewHome1) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[34];
        this.ivFunction = (android.widget.ImageView) bindings[35];
        this.ivShare = (android.widget.TextView) bindings[10];
        this.ivShops = (android.widget.ImageView) bindings[36];
        this.ivshoucang = (android.widget.ImageView) bindings[41];
        this.kefu = (android.widget.TextView) bindings[38];
        this.line = (android.view.View) bindings[11];
        this.llCompany = (android.widget.LinearLayout) bindings[25];
        this.llLayout = (android.widget.LinearLayout) bindings[37];
        this.llactivity = (android.widget.RelativeLayout) bindings[3];
        this.llcouopn = (android.widget.LinearLayout) bindings[17];
        this.llfenlei = (android.widget.LinearLayout) bindings[21];
        this.lpingjia = (android.widget.LinearLayout) bindings[23];
        this.lpingjia1 = (android.widget.LinearLayout) bindings[19];
        this.lshoucang = (android.widget.LinearLayout) bindings[40];
        this.mEditor = (com.view.imageviewtext.RichEditor) bindings[31];
        // The root is identified by its slot, not by an entry in sViewsWithIds.
        this.rlDetail = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag string from the root. From then on bind on this view sees a null
        // tag and throws, which stops a second binding of one tree.
        this.rlDetail.setTag(null);
        this.rvProduct = (android.support.v7.widget.RecyclerView) bindings[32];
        this.shangpu = (android.widget.TextView) bindings[39];
        this.shoucang = (android.widget.TextView) bindings[42];
        this.title = (android.widget.TextView) bindings[12];
        this.toolbars = (android.support.v7.widget.Toolbar) bindings[33];
        this.tvBuy = (android.widget.TextView) bindings[44];
        this.tvBuyNum = (android.widget.TextView) bindings[6];
        this.tvChooseguige = (android.widget.TextView) bindings[22];
        this.tvChooseguige1 = (android.widget.TextView) bindings[18];
        this.tvEnd = (android.widget.TextView) bindings[9];
        this.tvGoshop = (android.widget.TextView) bindings[43];
        this.tvImage = (android.widget.TextView) bindings[29];
        this.tvKucun = (android.widget.TextView) bindings[7];
        this.tvOldPrice = (android.widget.TextView) bindings[5];
        this.tvPingjia = (android.widget.TextView) bindings[24];
        this.tvPingjia1 = (android.widget.TextView) bindings[20];
        this.tvPrice1 = (com.view.TextViewPriceDetail) bindings[4];
        this.tvShengyu = (android.widget.TextView) bindings[16];
        this.tvTime = (cn.iwgang.countdownview.CountdownView) bindings[8];
        this.tvmPrice = (com.view.TextViewPrice) bindings[13];
        this.tvoldbuy = (android.widget.TextView) bindings[15];
        this.tvoldmoney = (android.widget.TextView) bindings[14];
        this.webView = (android.webkit.WebView) bindings[30];
        this.zsvView = (com.custom.RecycerScrollView) bindings[1];
        // Records this binding on the root, which is what lets DataBindingUtil find the binding
        // from the view.
        setRootTag(root);
        // Resets the flags to 0x1 and requests a rebind, so a binding pass is queued as soon as
        // the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag write against the read-and-clear in executeBindings, which can run on
        // another thread.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a later executeBindings pass; hasPendingBindings stays true until that pass
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the -1 start value and for 0x1 after invalidateAll; false only once
            // executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is refused; a caller that sets a variable gets
        // false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so every change notification is ignored with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so an invalidateAll arriving during the pass is
        // not lost between them. The pass has no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityProductDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_product_detail into root, attaching it only when
        // attachToRoot is true, and returns the typed binding.
        return android.databinding.DataBindingUtil.<ActivityProductDetailBinding>inflate(inflater, org.obvaren.zgshjy.R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attach false, then hands the root to bind so
        // the tag check still applies.
        return bind(inflater.inflate(org.obvaren.zgshjy.R.layout.activity_product_detail, null, false), bindingComponent);
    }
    public static ActivityProductDetailBinding bind(android.view.View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string passes. A view from another layout, or one
        // whose tag the constructor has already cleared, throws, and the message shows the tag
        // found.
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }
}
