/*
 * Loads a paged list of orders, filtered by the "state" value from the fragment arguments, into a
 * RecyclerView with pull-to-refresh and load-more. Showing the tab, pulling to refresh, or the
 * adapter's refreshData callback each reset page and flag, then call initData, which sends the GET
 * request. responseSucceed then either builds a new adapter over the returned page (flag false) or
 * appends to the shared list (flag true). flag and page must be set before initData, because the
 * response handler reads them only when the reply arrives.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.OrderAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.FragmentFragmentOrderBinding;

/**
 * 订单
 */
public class FragmentOrder extends BaseFragment implements IHttpRequest, OrderAdapter.RefreshData {
    /**
     * Set in onCreateView; the refresh listener and response handler both use it, so they rely on
     * the view already existing.
     */
    private FragmentFragmentOrderBinding binding = null;
    /**
     * Sent as the state query parameter; if the "id" argument is absent, string concatenation puts
     * "null" into the URL.
     */
    private String id;
    /**
     * One-based page for the next request; set back to 1 by refresh, visibility and refreshData,
     * and raised only by load-more once an adapter exists.
     */
    private int page = 1;
    private OrderEntity orderEntity = new OrderEntity();
    /**
     * After a first-page response this is the server's own list object, shared with the adapter,
     * so load-more appends show up without a new adapter.
     */
    private List<OrderEntity.ListBean.OrderListBean> list = new ArrayList<>();
    /**
     * True when the pending request is a load-more whose rows are appended; false when the reply
     * replaces the list.
     */
    private boolean flag = false;
    /**
     * Null until the first non-append response; load-more checks this to decide between appending
     * and loading page 1.
     */
    private OrderAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_order, container, false);

    return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set here, after onCreateView, because they touch binding.refresh.
        initClick();
    }

    private void initData() {
        String url = "apps/order/index?token=" + UserUntil.getToken(context) + "&page=" + page+"&state="+id;
        // Request type 0 with OrderEntity as the target class; the reply is handled in
        // responseSucceed.
        httpGetRequset(this, url, OrderEntity.class, null, 0);
    }

    /**
     * 刷新加载更多
     */
    private void initClick() {
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is re-enabled because an empty page may have switched it off.
                binding.refresh.setLoadMore(true);
                // The list is cleared, and the adapter told, before page 1 is fetched so a refresh
                // never keeps rows from earlier pages.
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // With no list shown yet (the first page pending or failed) there is nothing to
                // append to, so page 1 is loaded instead.
                flag = adapter != null;
                // Example: with an adapter and page 2, the next request is page 3; with no
                // adapter, page becomes 1 and flag is false, so the reply builds the adapter.
                page = flag ? page + 1 : 1;
                initData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // The raw string is parsed again here, so the mClass argument is not used.
        orderEntity = JSON.parseObject(s, OrderEntity.class);
        if (flag) {
            // An empty page ends paging until page 1 is loaded again.
            if (orderEntity.getList().getOrder_list().size() == 0) {
                binding.refresh.setLoadMore(false);
            } else {
                list.addAll(orderEntity.getList().getOrder_list());
                // Appending is only asked for once a non-append response has set the adapter.
                adapter.notifyDataSetChanged();
            }
        } else {
            // The list reference is replaced rather than filled, and the new adapter wraps this
            // same object.
            list = orderEntity.getList().getOrder_list();
            binding.refresh.setLoadMore(true);
            adapter = new OrderAdapter(context, list);
            adapter.setRefreshData(this);
            // A fresh layout manager and adapter are attached each time a first page arrives.
            binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
            binding.rvorder.setAdapter(adapter);
        }
        // Both finish calls run after every success, whichever gesture started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, page 1 is fetched again with loading indicator type
        // 1.
        if (isVisibleToUser) {
            flag = false;
            page=1;
            startLoad(1);
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {
        flag = false;
        page=1;
        startLoad(1);
        initData();
    }
}
