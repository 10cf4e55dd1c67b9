/*
 * RecyclerView adapter for a company's product list. Each row shows the product's image through
 * ImageLoad, its title and its price with a ¥ prefix. The host registers an OnItemClickLitener to
 * learn which row was tapped; with none set, taps do nothing.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.CompanyPrductEntity;

import java.util.List;

import org.obvaren.zgshjy.R;

/**
 * A company's products: image, title and price; a tap is passed to the OnItemClickLitener.
 */
public class CompanyProductAdapter extends RecyclerView.Adapter<CompanyProductAdapter.ViewHolder> {
    private Context context;
    private List<CompanyPrductEntity.ListBean.ProductListBean> list;
    private OnItemClickLitener onItemClickLitener;

    public CompanyProductAdapter(Context context, List<CompanyPrductEntity.ListBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Receives the tapped row's view and that row's position at the moment of the tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView itself adds the row
        // and the layout params follow the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CompanyPrductEntity.ListBean.ProductListBean bean = list.get(position);
        new ImageLoad(context).displayImage(holder.img, bean.getImg());
        holder.title.setText(bean.getTitle());
        holder.price.setText("¥" + bean.getPrice());
        // The click listener is set again on every bind, so a recycled row always reports the
        // holder it now belongs to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLitener != null) {
                    // getLayoutPosition is read at tap time rather than capturing position, so the
                    // index stays right after items move without a rebind.
                    onItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
