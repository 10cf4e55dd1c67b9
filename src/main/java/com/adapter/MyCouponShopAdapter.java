/*
 * Binds each coupon of the list to item_my_coupon through BaseQuickAdapter: the amount with ¥, the
 * title, and 有效期至 followed by the end time.
 */
package com.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyCouponEntity;

import java.util.List;

import org.obvaren.zgshjy.R;

/**
 * My coupons: amount, title and end time.
 */
public class MyCouponShopAdapter extends BaseQuickAdapter<MyCouponEntity.ListBean.CouponListBean> {

    public MyCouponShopAdapter(Context context, List<MyCouponEntity.ListBean.CouponListBean> data) {
        super(R.layout.item_my_coupon, data);
    }

    /**
     * Called by BaseQuickAdapter for each row it binds; values are shown exactly as the bean
     * returns them, unformatted.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyCouponEntity.ListBean.CouponListBean bean) {
        ((TextView) holder.getView(R.id.tv_money)).setText("¥" + bean.getMoney());
        ((TextView) holder.getView(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) holder.getView(R.id.tv_end_time)).setText("有效期至 " + bean.getEnd_time());
    }
}
