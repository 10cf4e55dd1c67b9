/*
 * Product search screen whose list reloads on every onResume: onRefresh calls initData, which
 * issues a GET through the BaseActivity helper, and responseSucceed parses the reply into entity.
 * The presenter is built with this activity as its view after the views and the focus listener are
 * set up.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.adapter.ProductManageSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ProductManageSearchEntity;
import com.zalmevan.presenter.ProductManageSearchPresenter;
import com.zalmevan.view.ProductManageSearchView;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductManageSearchBinding;

public class ActivityProductManageSearch extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, ProductManageSearchView {

    private ActivityProductManageSearchBinding binding = null;
    private ProductManageSearchPresenter mPresenter;
    private ProductManageSearchEntity entity = new ProductManageSearchEntity();
    private ProductManageSearchAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_search);
        initView();
        initClick();
        // The presenter receives the context and this activity, which implements
        // ProductManageSearchView.
        mPresenter = new ProductManageSearchPresenter(context,this);
    }

    private void initView() {
        binding.swipe.setOnRefreshListener(this);
    }

    private void initClick() {
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // translationLeft is called with true when the field gains focus and with
                    // false when it loses it.
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initData() {
        String url = "" + UserUntil.getToken(context);
        // The swipe layout is passed along with the request.
        httpGetRequset(this, url, ProductManageSearchEntity.class, binding.swipe, 0);
    }


    private void getUrlData() {
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        // Each successful reply replaces entity with a freshly parsed object.
        entity = JSON.parseObject(json, ProductManageSearchEntity.class);
        getUrlData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading through onRefresh means the data is fetched each time the screen returns, not
        // only on a pull gesture.
        onRefresh();
    }

    @Override
    public void refreshData(int position) {

    }
}
