/*
 * Shows a checklist of product groups in a RecyclerView and keeps a select-all checkbox in step
 * with the per-row selections. onActivityCreated fills the list with five locally built rows and
 * creates an adapter that shares both that list and the list_id map. It then builds a presenter
 * around the binding, title and adapter. The adapter reports checkbox changes through
 * checkBoxChange, and the presenter switches the adapter's mode through refreshAdapter.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.ProductManageNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;
import com.zalmevan.presenter.ProductManagePresenter;
import com.zalmevan.view.ProductManageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.FragmentProductManageNewBinding;

/**
 * 画面
 */
public class FragmentProductManageNew extends BaseFragment implements IHttpRequest, ProductManageView, ProductManageNewAdapter.CheckBoxChangeListener {
    private FragmentProductManageNewBinding binding;
    /**
     * Overwritten by the "id" argument when arguments are present.
     */
    private String id = "";
    private String group_id = "";
    private String sort_id = "";
    private int page = 1;
    private ProductManagePresenter mPresenter;
    private ProductManageNewEntity entity = new ProductManageNewEntity();
    private List<ProductManageNewEntity> list = new ArrayList<>();
    private boolean flag = false;
    private ProductManageNewAdapter adapter = null;
    /**
     * Passed from the "title" argument to the presenter.
     */
    private String title = "";
    /**
     * Shared by reference with the adapter; checkBoxChange treats its size as the number of
     * checked rows.
     */
    private HashMap<Integer, String> list_id = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_manage_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRefrshClick();
        // Cleared first so that running this setup again does not add a second set of rows.
        list.clear();
        // Builds five unchecked rows with ids "0" to "4" and titles that end with the same index.
        for (int i = 0; i < 5; i++) {
            ProductManageNewEntity entitydemo = new ProductManageNewEntity();
            entitydemo.setId("" + i);
            entitydemo.setCheck(false);
            entitydemo.setTitle("分组标题来了" + i);
            list.add(entitydemo);
        }
        adapter = new ProductManageNewAdapter(context, mPresenter, list, list_id);
        // Registers this fragment so that row checkbox changes reach checkBoxChange.
        adapter.setCheckBoxChangeListener(this);
        mPresenter = new ProductManagePresenter(context, this, binding, title, adapter);
        binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached after the presenter is built, so the presenter already holds the
        // adapter instance shown here.
        binding.rvorder.setAdapter(adapter);
    }

    private void initData() {
        group_id = LSharePreference.getInstance(context).getString("group_id");
        String url = UserUntil.getToken(context) + "&page=" + page + "&state=" + id;
    }

    private void initRefrshClick() {
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        entity = JSON.parseObject(s, ProductManageNewEntity.class);
        if (flag) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Showing the tab resets paging to the first page before initData runs.
            page = 1;
            initData();
        }
    }

    @Override
    public void refreshData(int position) {
    }

    @Override
    public void refreshAdapter(boolean isFlag) {
        // Sets the adapter's public flag field and redraws every row so the new mode shows on all
        // items.
        adapter.flag = isFlag;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void checkBoxChange() {
        if (binding.checkboxAll.isChecked()) {
            if (list_id.size() != list.size()) {
                binding.checkboxAll.setChecked(false);
            }
        } else {
            if (list_id.size() == list.size()) {
                binding.checkboxAll.setChecked(true);
            }
        }
    }
}
