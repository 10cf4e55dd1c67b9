/*
 * ListView adapter for the shops of one category, built on BaseCommonAdapter with the
 * item_shop_classify layout.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ShopClassifyEntity;

import java.util.List;

import org.obvaren.zgshjy.R;

/**
 * Shops of a category: logo, name and address.
 */
public class ShopClassifyAdapter extends BaseCommonAdapter<ShopClassifyEntity.ListBean.CompanyListBean> {

    public ShopClassifyAdapter(Context context, List<ShopClassifyEntity.ListBean.CompanyListBean> list) {
        super(context, list, R.layout.item_shop_classify);
    }

    /**
     * Called from getView for each row with a holder that caches its views, so these lookups run
     * once per row view; the logo loads through BaseCommonAdapter.LoadImage with the adapter's
     * context.
     */
    @Override
    public void convert(CommonViewolder holder, ShopClassifyEntity.ListBean.CompanyListBean bean, int position) {
        LoadImage((ImageView) holder.getView(R.id.img_logo), bean.getLogo());
        ((TextView) holder.getView(R.id.tv_name)).setText(bean.getName());
        ((TextView) holder.getView(R.id.tv_address)).setText(bean.getAddress());
    }
}
