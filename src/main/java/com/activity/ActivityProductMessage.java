/*
 * Shows a company's products as a paged two-column grid, with pull-to-refresh and load-more.
 * initData sends an OkHttp request built from the company id, the user token and page, and the
 * callback turns each reply into a message for mHandler. Message 1 builds the company header and a
 * new adapter, and message 2 appends a page to the shared list. flag records whether the current
 * request is a first page, true, or a load-more, false, and onResume resets to page 1 and reloads.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.adapter.CompanyProductAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.CompanyPrductEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductMessageBinding;

public class ActivityProductMessage extends BaseActivity {
    private ActivityProductMessageBinding mBinding = null;
    private String mCompanyId = "";
    /**
     * One-based page number sent in the request; refresh and onResume set it back to 1.
     */
    private int page = 1;
    private CompanyPrductEntity mEntity = new CompanyPrductEntity();
    private CompanyProductAdapter mAdapter;
    private List<CompanyPrductEntity.ListBean.ProductListBean> list = new ArrayList<>();
    /**
     * True while the request in flight should replace the list, false while it should extend it;
     * the reply handler branches on it.
     */
    private Boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_message);
        initToolBar(mBinding.toolbar);
        // initBundle must run before initData, because the request URL reads mCompanyId.
        initBundle();
        // The loading indicator started here is stopped by the reply or by a network failure.
        startLoad(2);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing the list and notifying the adapter before the request makes the old
                // items disappear at once.
                if (list!=null){
                    list.clear();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                flag = true;
                page = 1;
                initData();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = false;
                // The page goes up before the request; an empty reply leaves it at that number and
                // turns load-more off, a failed request steps it back.
                page++;
                initData();
            }
        });
        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The company id is forwarded to the product manage screen under the key "id".
                bundle.putString("id", mCompanyId);
                StartActivity(ActivityProductManageNew.class, bundle);
            }
        });

    }

    private void initData() {
        // For id "7" and page 2 this yields apps/company/productList?id=7&token=<token>&page=2.
        String url = "apps/company/productList?id=" + mCompanyId + "&token=" +
                UserUntil.getToken(context) + "&page=" + page;
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络错误");
                // The spinners stop, and a failed load-more asks for the same page next time.
                if (!flag) {
                    page--;
                }
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // onResponse runs on an OkHttp worker thread, so view and list changes go through
                // mHandler, apart from the setLoadMore calls below, which run on that thread.
                stopLoad();
                // The body is read once as a string and used for both the code check and the full
                // parse.
                String json = response.body().string();
                Log(json);
                try {
                    JSONObject object = new JSONObject(json);
                    // The reply is parsed into mEntity only when its code field equals "40000";
                    // any other code shows the hint text and just ends the animations.
                    if (object.optString("code").equals("40000")) {
                        mEntity = JSON.parseObject(json, CompanyPrductEntity.class);
                        // A first page is always shown, even an empty one, while a load-more that
                        // returns no items switches load-more off.
                        if (flag) {
                            mBinding.refresh.setLoadMore(true);
                            mHandler.obtainMessage(1, mEntity.getList().getProduct_list()).sendToTarget();
                        } else if (mEntity.getList().getProduct_list().size() < 1) {
                            mBinding.refresh.setLoadMore(false);
                            mHandler.sendEmptyMessage(3);
                        } else {
                            mHandler.obtainMessage(2, mEntity.getList().getProduct_list()).sendToTarget();
                        }
                    } else {
                        Toast(object.optString("hint"));
                        mHandler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 takes the new page as the list and builds the header and a new adapter, 2 appends
            // the page and refreshes the existing adapter, 3 only ends the refresh animations.
            if (msg.what == 1) {
                // The page's list becomes the list itself, and setRecyclerView builds the adapter
                // on that same object, so the later addAll calls change what the grid shows.
                list = (List<CompanyPrductEntity.ListBean.ProductListBean>) msg.obj;
                setInitView();
                setRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // The content view is made visible once a first page has arrived.
                mBinding.zsvView.setVisibility(View.VISIBLE);
            }
            if (msg.what == 2) {
                // This relies on mAdapter having been created by an earlier message 1.
                list.addAll((List<CompanyPrductEntity.ListBean.ProductListBean>) msg.obj);
                mAdapter.notifyDataSetChanged();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        }
    };


    private void setRecyclerView() {
        // A new adapter is created for each first page; item clicks read the list at click time,
        // so positions match appended items.
        mAdapter = new CompanyProductAdapter(context, list);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemClickLitener(new CompanyProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The product id of the clicked item is passed to the detail screen under the key
                // "id".
                bundle.putString("id", list.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
    }

    void setInitView() {
        // The edit button is shown only when edit_code equals "40012", and this code never hides
        // it again.
        if (mEntity.getList().getCompany_info().getEdit_code().equals("40012")) {
            mBinding.toButton.setVisibility(View.VISIBLE);
        }
        // An empty background URL falls back to the bundled company image; otherwise the URL is
        // loaded into ivImage.
        if (mEntity.getList().getCompany_info().getBgimg().equals("")) {
            mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
        } else {
            LoadImage(mBinding.ivImage, mEntity.getList().getCompany_info().getBgimg());
        }
        if (mEntity.getList().getCompany_info().getLogo().equals("")) {
            mBinding.ivHead.setBackgroundResource(R.mipmap.ic_pic);
        } else {
            LoadImage(mBinding.ivHead, mEntity.getList().getCompany_info().getLogo());
        }
        mBinding.tvCompanyName.setText(mEntity.getList().getCompany_info().getName());
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getString("id");
            // The logo passed in the extras is shown at once; setInitView later replaces it with
            // the logo from the reply.
            LoadImage(mBinding.ivHead, bundle.getString("url"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate as well, so at start the first page is requested by both,
        // and on every return the list is replaced with page 1.
        page = 1;
        flag = true;
        initData();
    }
}
