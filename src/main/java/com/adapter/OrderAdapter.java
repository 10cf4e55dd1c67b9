/*
 * RecyclerView adapter for order rows. Each row shows the order number, the state text as
 * received, the title, and 合计 followed by the total price. A host can register a RefreshData
 * callback for reloading the list.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.entity.OrderEntity;

import java.util.List;

import org.obvaren.zgshjy.R;

/**
 * Order rows: number, state, title and total price. RefreshData asks the host to reload.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context context;
    private List<OrderEntity.ListBean.OrderListBean> list;
    private RefreshData refreshData;

    public OrderAdapter(Context context, List<OrderEntity.ListBean.OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Implemented by the host screen to reload the orders; setRefreshData stores it in
     * refreshData.
     */
    public interface RefreshData {
        void refreshData();
    }

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so position is always within the
        // list.
        OrderEntity.ListBean.OrderListBean bean = list.get(position);
        holder.orderSn.setText("订单号: " + bean.getOrder_sn());
        // The state is shown as the server sends it, not mapped to a label.
        holder.state.setText(bean.getState());
        holder.title.setText(bean.getTitle());
        holder.totalPrice.setText("合计: ¥" + bean.getTotal_price());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown until a list is given.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderSn;
        TextView state;
        TextView title;
        TextView totalPrice;

        ViewHolder(View itemView) {
            super(itemView);
            orderSn = (TextView) itemView.findViewById(R.id.tv_order_sn);
            state = (TextView) itemView.findViewById(R.id.tv_state);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            totalPrice = (TextView) itemView.findViewById(R.id.tv_total_price);
        }
    }
}
