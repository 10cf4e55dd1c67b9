/*
 * Fills product rows in a search list through BaseCommonAdapter: image, title, short title and a
 * price split into integer and decimal views. The price text is either one value or two values
 * joined by a comma, shown as a range in llPrice. For "12.50,30" the views read "12", ".50", then
 * "30" with tvPrice4 hidden; for "8" only tvPrice1 shows "8". refresh swaps the base adapter's
 * list and redraws.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ProductListEntity;

import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductSearchAdapter extends BaseCommonAdapter<ProductListEntity.ListBean.ProductListBean> {

    /**
     * Stored from the constructor; convert reads neither this nor mList.
     */
    private int mLayoutId;
    private Context context;
    /**
     * Keeps the constructor's list; refresh replaces only the base adapter's mDatas, not this
     * field.
     */
    private List<ProductListEntity.ListBean.ProductListBean> mList;

    public ProductSearchAdapter(Context mContext, List<ProductListEntity.ListBean.ProductListBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
        this.mLayoutId = mLayoutId;
        this.mList = mDatas;
    }

    @Override
    public void convert(CommonViewolder holder, ProductListEntity.ListBean.ProductListBean bean, int position) {
        LinearLayout mLinearLayout = (LinearLayout) holder.getView(R.id.llPrice);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        TextView mTvPrice1 = (TextView) holder.getView(R.id.tvPrice1);
        TextView mTvPrice2 = (TextView) holder.getView(R.id.tvPrice2);
        TextView mTvPrice3 = (TextView) holder.getView(R.id.tvPrice3);
        TextView mTvPrice4 = (TextView) holder.getView(R.id.tvPrice4);
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvTitleaSsistant = (TextView) holder.getView(R.id.tvTitleaSsistant);

        LoadImage(ivImage, bean.getImg());
        tvTitle.setText(bean.getTitle());
        tvTitleaSsistant.setText(bean.getShort_title());
        // Built with toString, so the price's text form decides the layout chosen below.
        String mPrice = bean.getPrice().toString();
        // A reused row may hold the last price's hidden views: show the decimals, hide the range.
        mTvPrice2.setVisibility(View.VISIBLE);
        mTvPrice4.setVisibility(View.VISIBLE);
        mLinearLayout.setVisibility(View.GONE);
        // A comma marks a range: the part before it fills tvPrice1/2 and the part after fills
        // tvPrice3/4; any third value after another comma is dropped.
        if (mPrice.contains(",")) {
            mLinearLayout.setVisibility(View.VISIBLE);
            String[] strings = mPrice.split(",");
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                // split takes a regex, so the dot is escaped; with "12.50" this gives "12" and
                // "50", and text after a second dot is not shown.
                String[] split = price1.split("\\.");
                mTvPrice1.setText(split[0]);
                mTvPrice2.setText("." + split[1]);
            } else {
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String[] split = price2.split("\\.");
                mTvPrice3.setText(split[0]);
                mTvPrice4.setText("." + split[1]);
            } else {
                mTvPrice4.setVisibility(View.GONE);
                mTvPrice3.setText(price2);
            }
        } else {
            // Single price: only tvPrice1 and tvPrice2 are filled, and the range layout stays
            // hidden from the reset above.
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.");
                mTvPrice1.setText(split[0]);
                mTvPrice2.setText("." + split[1]);
            } else {
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setText(mPrice);
            }
        }
    }

    /**
     * Points the base adapter at the new list and redraws.
     */
    public void refresh(List<ProductListEntity.ListBean.ProductListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
