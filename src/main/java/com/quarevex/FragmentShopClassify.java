/*
 * Lists companies for a category id, filtered by the search text in the host activity's edit box,
 * with pull-to-refresh and load-more, and opens a product page when a row is tapped. Showing the
 * tab reads that text and requests page 1; the refresh listener resets to page 1 or moves to the
 * next page. requestData enqueues an OkHttp call whose callback parses the reply and posts message
 * 1, 2 or 3 to the handler. Messages 1 and 2 change the rows and then post message 4, which
 * resizes the list and the host's pager. flag, page and list are shared by the listener, the
 * network callback and the handler.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityProductMessage;
import com.activity.ActivityShopClassify;
import com.adapter.ShopClassifyAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.entity.ShopClassifyEntity;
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
import org.obvaren.zgshjy.databinding.FragmentShopclassifyBinding;

public class FragmentShopClassify extends BaseFragment {
    private FragmentShopclassifyBinding binding;
    /**
     * The most recently parsed successful response.
     */
    private ShopClassifyEntity entity;
    /**
     * Read from the arguments in onCreateView and sent as the cid query parameter.
     */
    private String id = "";
    /**
     * Replaced by message 1 and appended to by message 2; item clicks index into it by position.
     */
    private List<ShopClassifyEntity.ListBean.CompanyListBean> list = new ArrayList<>();
    /**
     * True while the pending request is a load-more whose page is appended; false when it replaces
     * the list.
     */
    private boolean flag = false;
    private int page = 1;
    /**
     * Null until the first message 1, which is why the refresh listener checks for it.
     */
    private ShopClassifyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopclassify, container, false);
        // Arguments are read here rather than in onCreate; requestData only runs after the view
        // exists, so id is set in time.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    /**
     * Search text copied from the host activity's edit box each time the tab is shown.
     */
    private String title = "";

    private void initView() {
        // Load-more starts off and is turned on only once a page with rows arrives.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Both checks are needed because a refresh can come before the first response has
                // created the list or the adapter.
                if (list != null)
                    list.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                flag = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Example: from page 1 this requests page 2; a failure lowers it back to 1.
                flag = true;
                page++;
                requestData();
            }
        });
    }

    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b = new Bundle();
                // The row position indexes list, and that row's company id is passed under "id".
                b.putString("id", list.get(position).getCompany_id());
                StartActivity(ActivityProductMessage.class, b);
            }
        });
    }

    /**
     * Builds "apps/company/index?&title=...&cid=...&page=..."; title goes in URL-encoded.
     */
    private void requestData() {
        String http = "apps/company/index?";
        // Uri.encode keeps characters such as spaces or "&" in the title from breaking the query.
        // Example: "a b" is sent as "a%20b".
        http += "&title=" + Uri.encode(title) + "&cid=" + id + "&page=" + page;
        Log("" + http);
        Call call = getHttpCall(http);
        // enqueue runs the request asynchronously, so this method returns before any reply.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络错误");
                // The spinners stop, and a failed load-more asks for the same page next time.
                if (flag)
                    page--;
                handler.sendEmptyMessage(3);
            }

            // OkHttp runs this callback off the main thread, so the list and list view changes are
            // sent to the handler; the refresh layout's load-more flag is still set directly here.
            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The body can be read only once, so the string is kept and used for both parsing
                // steps.
                String str_Result = response.body().string();
                Log(str_Result);
                try {
                    JSONObject json_Result = new JSONObject(str_Result);
                    // Only code 40000 is handled as success; any other code shows the server's
                    // "hint" text and stops the spinners.
                    if (json_Result.optInt("code") == 40000) {
                        // The full string is parsed into the entity only after the code check
                        // passes.
                        entity = JSON.parseObject(str_Result, ShopClassifyEntity.class);
                        // An empty page turns load-more off; an empty first page of a search
                        // clears the list and shows a notice, otherwise the spinners are just
                        // stopped.
                        if (entity.getList().getCompany_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            if (!title.equals("") && !flag) {
                                Toast("暂无搜索结果！");
                                // An empty page is sent as message 1, so the list and adapter are
                                // replaced by an empty one and earlier rows disappear.
                                handler.obtainMessage(1, entity.getList().getCompany_list()).sendToTarget();
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            // A load-more that returns rows keeps load-more on.
                            binding.refresh.setLoadMore(true);
                            if (flag) {
                                handler.obtainMessage(2, entity.getList().getCompany_list()).sendToTarget();
                            } else {
                                // A first page with fewer than 10 rows ends paging. Example: 7
                                // rows turns load-more off; exactly 10 leaves it on, and an empty
                                // next page then turns it off.
                                if (entity.getList().getCompany_list().size() < 10) {
                                    binding.refresh.setLoadMore(false);
                                }
                                handler.obtainMessage(1, entity.getList().getCompany_list()).sendToTarget();
                            }
                        }
                    } else {
                        Toast(json_Result.optString("hint"));
                        handler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    // Reached when the body is not a JSON object; the spinners are stopped through
                    // message 3.
                    e.printStackTrace();
                    Toast("网络错误");
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Runs on the main thread. 1: new adapter over the page in obj, which replaces the list; 2:
     * append the page in obj and redraw the current adapter; 3: only stop the spinners; 4: resize
     * the list and set the host pager to the same height.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                // The list reference becomes the response's list, so later message 2 appends go
                // into the object the new adapter wraps.
                list = (List<ShopClassifyEntity.ListBean.CompanyListBean>) msg.obj;
                adapter = new ShopClassifyAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Resizing is queued as a separate message so it runs after this update has been
                // handled.
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                // Appends to the current list; if no adapter exists yet, the rows are kept but not
                // redrawn.
                list.addAll((List<ShopClassifyEntity.ListBean.CompanyListBean>) msg.obj);
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                handler.sendEmptyMessage(4);
            } else if (msg.what == 3) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 4) {


                CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                // The height measured over the list's rows is applied to the host activity's pager
                // through its static instance, so the host must already be created.
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                ViewGroup.LayoutParams para = ActivityShopClassify.activityShopClassify.binding.pager.getLayoutParams();
                para.height = height;
                ActivityShopClassify.activityShopClassify.binding.pager.setLayoutParams(para);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, page 1 is requested with loading indicator type 4,
        // using whatever search text the host box holds at that moment.
        if (isVisibleToUser) {
            startLoad(4);
            title = ActivityShopClassify.activityShopClassify.binding.edittext.getText().toString();
            flag = false;
            page = 1;
            requestData();
        }
    }
}
