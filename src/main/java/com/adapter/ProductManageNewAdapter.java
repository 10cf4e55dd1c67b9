/*
 * Binds product-management rows whose mode depends on the public flag: when it is true the
 * checkbox shows and the bottom bar is hidden, otherwise the reverse. Ticking a box stores
 * position to product id in list_id, shared with the caller, sets the entity's check flag and then
 * calls the registered CheckBoxChangeListener. Each bind restores the box from the entity flag,
 * which can fire the handler, so the listener must be set before the first row with a set flag is
 * bound.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ProductManageNewEntity;
import com.zalmevan.presenter.ProductManagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductManageNewAdapter extends BaseQuickAdapter<ProductManageNewEntity> {
    private Context context;
    /**
     * Kept from the constructor; convert does not call it.
     */
    private ProductManagePresenter mPresenter;
    /**
     * Same list the base adapter draws from; the caller may read it directly because it is public.
     */
    public List<ProductManageNewEntity> data = new ArrayList<>();
    public boolean flag = false; //true: 显示选择框并隐藏底部操作栏
    /**
     * Shared with the caller; holds one entry per ticked row, e.g. ticking rows 0 and 3 gives keys
     * 0 and 3 with those products' ids.
     */
    public HashMap<Integer, String> list_id = new HashMap<>();

    public ProductManageNewAdapter(Context context, ProductManagePresenter mPresenter, List<ProductManageNewEntity> data, HashMap<Integer, String> list_id) {
        super(R.layout.item_product_manage, data);

        this.context = context;
        this.mPresenter = mPresenter;
        this.data = data;
        this.list_id = list_id;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageNewEntity productManageNewEntity) {
        // Layout position taken at bind time and used later by the change handler as the map key.
        final int position = baseViewHolder.getLayoutPosition();

        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
        ImageView img = baseViewHolder.getView(R.id.img);
        TextView name = baseViewHolder.getView(R.id.tv_name);
        TextView price = baseViewHolder.getView(R.id.tv_price);
        TextView stock = baseViewHolder.getView(R.id.count_stock);
        TextView sale = baseViewHolder.getView(R.id.count_sale);

        // The action panels are looked up here, but convert only switches rel_bottom; the panels
        // inside keep their layout state.
        RelativeLayout rel_bottom = baseViewHolder.getView(R.id.rel_bottom);
        LinearLayout upsale = baseViewHolder.getView(R.id.lin_upsale);
        LinearLayout upsaleEdit = baseViewHolder.getView(R.id.lin_upsale_edit);
        LinearLayout upsaleDownsale = baseViewHolder.getView(R.id.lin_upsale_downsale);
        LinearLayout upsaleDelete = baseViewHolder.getView(R.id.lin_upsale_delete);
        LinearLayout upsaleSelectgroup = baseViewHolder.getView(R.id.lin_upsale_selectgroup);
        LinearLayout emptystock = baseViewHolder.getView(R.id.lin_emptystock);
        LinearLayout emptystockEdit = baseViewHolder.getView(R.id.lin_emptystock_edit);
        LinearLayout emptystockAddstock = baseViewHolder.getView(R.id.lin_emptystock_addstock);
        LinearLayout emptystockDelete = baseViewHolder.getView(R.id.lin_emptystock_delete);
        LinearLayout emptystockMovetostorehouse = baseViewHolder.getView(R.id.lin_emptystock_movetostorehouse);
        LinearLayout storehouse = baseViewHolder.getView(R.id.lin_storehouse);
        LinearLayout storehouseEdit = baseViewHolder.getView(R.id.lin_storehouse_edit);
        LinearLayout storehouseUpsale = baseViewHolder.getView(R.id.lin_storehouse_upsale);
        LinearLayout storehouseDelete = baseViewHolder.getView(R.id.lin_storehouse_delete);

        // Visibility is decided only here, so changing flag needs a rebind before rows switch
        // mode.
        if (flag) {
            rel_bottom.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
        } else {
            rel_bottom.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }



        name.setText(productManageNewEntity.getTitle());

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    // The entity's check flag follows the map, so a rebind shows the same tick.
                    list_id.put(position, productManageNewEntity.getId());
                    productManageNewEntity.setCheck(true);
                } else {
                    list_id.remove(position);
                    productManageNewEntity.setCheck(false);
                }
                // Called for every change, including one caused by the restore step below, so the
                // caller's count follows both user taps and rebinding.
                checkBoxChangeListener.checkBoxChange();
            }
        });
        // Restored after this bind's listener is attached, so a change updates list_id for this
        // row (select all relies on that), never for the row a recycled view showed before.
        if (productManageNewEntity.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }

    /**
     * Set by the caller through the setter below; the change handler calls it with no null check.
     */
    private CheckBoxChangeListener checkBoxChangeListener;

    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    public interface CheckBoxChangeListener {
        void checkBoxChange();
    }


    /**
     * Creates an ImageLoad with the adapter's context on each call and hands it the target view
     * and url.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }
}
