/*
 * Binds rows for product search results using item_product_manage_search. Each bind looks up the
 * image, the text fields and the action panels of the bottom bar, but writes no entity values into
 * them, so rows show the layout's own content. The presenter and context are kept for this
 * adapter's use, and the context is what LoadImage hands to ImageLoad.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ProductManageSearchEntity;
import com.zalmevan.presenter.ProductManageSearchPresenter;

import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductManageSearchAdapter extends BaseQuickAdapter<ProductManageSearchEntity> {
    /**
     * Used only by LoadImage to build the image loader.
     */
    private Context context;
    /**
     * Held from the constructor; nothing in this adapter calls it.
     */
    private ProductManageSearchPresenter mPresenter;

    /**
     * The result list goes only to the base adapter, which owns it; this class keeps no reference
     * of its own.
     */
    public ProductManageSearchAdapter(Context context, ProductManageSearchPresenter mPresenter, List<ProductManageSearchEntity> data) {
        super(R.layout.item_product_manage_search, data);

        this.context = context;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageSearchEntity productManageSearchEntity) {
        // Views are fetched by id from the holder, which needs each id to exist in
        // item_product_manage_search.
        ImageView img = baseViewHolder.getView(R.id.img);
        TextView name = baseViewHolder.getView(R.id.tv_name);
        TextView price = baseViewHolder.getView(R.id.tv_price);
        TextView stock = baseViewHolder.getView(R.id.count_stock);
        TextView sale = baseViewHolder.getView(R.id.count_sale);

        // Bottom bar and its three panel groups, fetched the same way as the product fields above.
        RelativeLayout relBottom = baseViewHolder.getView(R.id.rel_bottom);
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


    }

    /**
     * A new ImageLoad is made per call from the stored context, then given the view and url.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

}
