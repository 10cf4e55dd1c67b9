/*
 * Shows the member's type-2 coupons in a RecyclerView with swipe-to-refresh and BaseQuickAdapter
 * load-more. It also shows the "will expire" text and links to a history screen and an explanation
 * dialog. onActivityCreated sets up the views and requests page 1, and each reply reaches
 * responseSucceed. That method replaces the rows when flag is false or appends them when it is
 * true. onRefresh and onLoadMoreRequested set page and flag before each request, and the adapter
 * is attached to the RecyclerView only when rows are replaced.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponShopAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.ExplainCouponDialog;
import com.common.UserUntil;
import com.entity.MyCouponEntity;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.FragmentFragmentShopCouponBinding;

/**
 * 优惠券
 */
public class FragmentShopCoupon extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The token is appended to this, followed by the page and type=2.
     */
    private static final String MURL = "apps/member/couponList?token=";//url
    private FragmentFragmentShopCouponBinding mBinding = null;//viewbinding
    private MyCouponEntity mEntity = new MyCouponEntity();//分页实体
    private int page = 1;//页数
    /**
     * False means the next reply replaces the rows; true means it is appended.
     */
    private boolean flag = false;//加载跟新判断
    /**
     * Created in initView with no data and attached to the RecyclerView only after the first
     * replace response.
     */
    private MyCouponShopAdapter mAdapter = null;//adapter

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_coupon, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // The first request uses page 1, the field's starting value.
        initData(page);
        initClick();
        Log("11111");
    }

    //事件
    private void initClick() {
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the same coupon type, "2", that the list query uses.
                bundle.putString("type","2");
                StartActivity(ActivityHistoryCoupon.class, bundle);
            }
        });
        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainCouponDialog explainCouponDialog = new ExplainCouponDialog();
                explainCouponDialog.initShow(context);

            }
        });
    }

    //view初始化
    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));//添加线性布局
        mAdapter = new MyCouponShopAdapter(context, null);//adapter实例化
        mBinding.swipe.setOnRefreshListener(FragmentShopCoupon.this);//添加刷新
        mAdapter.setOnLoadMoreListener(FragmentShopCoupon.this);//添加加载更多
        // The refresh spinner is shown before the first request is sent.
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));
        // Underlines the history link text.
        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    //请求数据
    private void initData(int page) {
        String url = MURL + UserUntil.getToken(context) + "&page=" + page + "&type=2";//拼接url
        // The swipe layout is handed to the base request helper along with request type 0; no
        // target class is given, so parsing happens in responseSucceed.
        httpGetRequset(FragmentShopCoupon.this, url, null, mBinding.swipe, 0);
    }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // The reply is always parsed from the raw string into the paging entity.
        mEntity = JSON.parseObject(s, MyCouponEntity.class);
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    //刷新
    private void getUrlData() {
        // setNewData replaces every row, and the adapter is attached again each time.
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());

        // Removes any end-of-list footer added by an earlier empty load-more, so a refreshed list
        // does not show it.
        mAdapter.removeAllFooterView();
    }

    //加载更多
    private void getUrlAddData() {
        // Adding an empty page changes no rows; only an empty page marks the end of the data.
        mAdapter.addData(mEntity.getList().getCoupon_list());
        if (mEntity.getList().getCoupon_list().size() == 0) {
            // An empty page ends load-more and adds an inflated item_head view as a footer to mark
            // the end.
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe restarts from page 1 and puts flag into replace mode.
        this.page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 1 this requests page 2 with flag set, so the reply is appended.
        this.page += 1;
        flag = true;
        initData(page);
    }
}
