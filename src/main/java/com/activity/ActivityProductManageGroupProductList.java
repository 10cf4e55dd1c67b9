/*
 * Shows a list of group entries with a checkbox on each row, a select-all box, an edit toggle, and
 * delete and regroup actions. onCreate calls initView before initClick because initView builds the
 * two dialogs and their bindings, and initClick then attaches listeners to those bindings. The row
 * adapter shares hashmap with the activity, and the size of that map is compared with list's size
 * to keep the select-all box in step. The regroup dialog's adapter shares hashmap_list in the same
 * way. Requests carry a numeric tag (1 list load, 2 delete, 3 regroup, 4 group data), and
 * responseSucceed branches on that tag; onResume starts the tag-1 load every time the screen comes
 * back.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.ProductManageGroupProductListAdapter;
import com.adapter.ProductManageGroupSelectAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ProductManageGroupProductListEntity;
import com.entity.ProductManageGroupSelectEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductManageGroupProductListBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageAddGroupBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageShowBinding;

/**
 * 产品管理/分组管理/分组管理(里面的编辑/删除)
 */
public class ActivityProductManageGroupProductList extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, ProductManageGroupProductListAdapter.CheckBoxChangeListener {
    private ActivityProductManageGroupProductListBinding binding = null;
    /**
     * Replaced by the fastjson parse of each tag-1 response.
     */
    private ProductManageGroupProductListEntity entity = new ProductManageGroupProductListEntity();
    private ProductManageGroupProductListAdapter adapter = null;
    private ProductManageGroupSelectAdapter adapter_select = null;
    /**
     * Shared with the row adapter; this activity reads its size as the number of selected rows and
     * compares it with list.size().
     */
    private HashMap<Integer, String> hashmap = new HashMap<>();
    /**
     * Shared with the group-select adapter; the dialog's confirm button treats an empty map as no
     * group chosen.
     */
    private HashMap<Integer, String> hashmap_list = new HashMap<>();
    private List<ProductManageGroupProductListEntity> list = new ArrayList<>();
    private List<ProductManageGroupSelectEntity> list_select = new ArrayList<>();

    private Dialog dialog_tips, dialog_addgroup;
    private View dialog_tips_view, dialog_addgroup_view;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private DialogProductManageAddGroupBinding dialogProductManageAddGroupBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_group_product_list);
        initToolBar(binding.toolbar, getIntent().getStringExtra("title"));
        // initView must come first: initClick sets listeners on dialogProductManageShowBinding and
        // dialogProductManageAddGroupBinding, which are still null until initView binds them.
        initView();
        initClick();
    }

    private void initClick() {
        //全选
        binding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticking marks every row's entity checked and redraws, so the adapter sees the
                // new flags on the same objects it holds.
                if (binding.checkboxAll.isChecked()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Unticking clears the rows only when every row is selected, e.g. 5 of 5; with
                    // 3 of 5 selected the rows keep their state.
                    if (hashmap.size() == list.size()) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //编辑或完成
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's text doubles as the mode flag: "完成" means edit mode is on, so this
                // tap turns it off and tells the adapter through isEdit.
                if (binding.tvEdit.getText().equals("完成")) {
                    adapter.isEdit = false;
                    binding.tvEdit.setText("编辑");
                    // INVISIBLE hides the bottom bar but keeps its layout space, so the list does
                    // not resize when the mode changes.
                    binding.relBottom.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.isEdit = true;
                    binding.tvEdit.setText("完成");
                    binding.relBottom.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //删除
        binding.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no selection only a toast appears; otherwise the confirm dialog opens, and
                // only its confirm button sends the delete request.
                if (hashmap.size() <= 0) {
                    Toast("请选择要删除的分组");
                } else {
                    dialog_tips.show();
                }
            }
        });
        //确认删除
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the tag-2 request; the dialog is not dismissed here.
                deleteProduct();
            }
        });
        //重新分组
        binding.resetAddgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hashmap.size() <= 0) {
                    Toast("请选择重新分组的商品");
                } else {
                    // The select list is rebuilt between startLoad and stopLoad, and the dialog
                    // opens once its adapter is attached.
                    startLoad(1);
                    // list_select is cleared and refilled, so each tap shows the same five rows.
                    list_select.clear();
                    for (int i = 0; i < 5; i++) {
                        ProductManageGroupSelectEntity entitydemo = new ProductManageGroupSelectEntity();
                        entitydemo.setId(i + "");
                        entitydemo.setCheck(false);
                        entitydemo.setTitle("分组标题来了" + i);
                        list_select.add(entitydemo);
                    }
                    // A fresh adapter is created on each tap; hashmap_list is not cleared here, so
                    // entries from an earlier tap stay in it.
                    adapter_select = new ProductManageGroupSelectAdapter(context, list_select, hashmap_list);
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setLayoutManager(new LinearLayoutManager(context));
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setAdapter(adapter_select);
                    stopLoad();
                    dialog_addgroup.show();
                }
            }
        });
        //确认分组
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_addgroup.dismiss();
            }
        });
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty hashmap_list shows a prompt; otherwise the value stored under key 0 is
                // shown as a toast.
                if (hashmap_list.size() == 0) {
                    Toast("请选择分组");
                } else {
                    Toast(hashmap_list.get(0));
                }
            }
        });
    }

    private void initView() {
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        // The title and message of the delete dialog are set once here and reused on every show.
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        dialogProductManageShowBinding.title.setText("确认删除");
        dialogProductManageShowBinding.content.setText("删除后商品将不再保留");

        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group, null);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);

        binding.swipe.setOnRefreshListener(this);
        // Fills list with five unchecked entries with ids "0" to "4" and titles ending in the
        // index; the adapter and the select-all handler work on these same objects.
        for (int i = 0; i < 5; i++) {
            ProductManageGroupProductListEntity entitydemo = new ProductManageGroupProductListEntity();
            entitydemo.setId(i + "");
            entitydemo.setCheck(false);
            entitydemo.setTitle("分组标题来了" + i);
            list.add(entitydemo);
        }
        adapter = new ProductManageGroupProductListAdapter(context, list, hashmap);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
        // checkBoxChange runs when the adapter reports that a row was toggled.
        adapter.setCheckBoxChangeListener(this);
        adapter.isFirstOnly(false);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));
    }

    private void initData() {
        // The GET URL is built by appending the user token; binding.swipe is handed to the request
        // helper together with tag 1.
        String url = "" + UserUntil.getToken(context);
        httpGetRequset(this, url, ProductManageGroupProductListEntity.class, binding.swipe, 1);
    }

    private void getUrlData() {
        // Re-attaches the same adapter and removes its footers after a tag-1 response.
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void responseSucceed(int what, String json, Object mClass) {
        JSONObject jsonObject = null;
        // A JSONException is only printed, so the branch on what below still runs.
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tags match the requests: 1 from initData, 2 from deleteProduct, 3 from resetAddGroup, 4
        // from getGroupData.
        if (what == 1) {
            //解析数据
            entity = JSON.parseObject(json, ProductManageGroupProductListEntity.class);
            getUrlData();
        } else if (what == 2) {

        } else if (what == 3) {

        } else if (what == 4) {
            // A tag-4 response opens the regroup dialog.
            dialog_addgroup.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first start right after onCreate.
        onRefresh();
    }

    /**
     * Joins the map's values with commas in HashMap iteration order, e.g. {0:"3", 1:"7"} gives
     * "3,7"; an empty map gives "".
     */
    private String getId(HashMap<Integer, String> hashMap) {
        String id = "";
        Iterator iter = hashMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String val = (String) entry.getValue();
            if (id.equals("")) {
                id = val;
            } else {
                id = id + "," + val;
            }
        }
        return id;
    }

    private void deleteProduct() {
        // TODO: 分组管理里面分组内的商品的 确定删除的网络请求
        String url = "";
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        // The response comes back to responseSucceed under tag 2.
        httpPostRequset(this, url, formEncodingBuilder, null, null, 2);
    }

    private void resetAddGroup() {
        String url = "";
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        // The response comes back to responseSucceed under tag 3.
        httpPostRequset(this, url, formEncodingBuilder, null, null, 3);
    }

    private void getGroupData() {

        String url = "";
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        // The response comes back under tag 4, which opens the regroup dialog.
        httpPostRequset(this, url, formEncodingBuilder, null, null, 4);
    }

    @Override
    public void checkBoxChange() {
        // Keeps the select-all box in step: with 5 rows, falling to 4 selected unticks it and
        // reaching 5 ticks it; setChecked does not fire the box's click listener, so the rows are
        // left as they are.
        if (binding.checkboxAll.isChecked()) {
            if (hashmap.size() < list.size()) {
                binding.checkboxAll.setChecked(false);
            }
        } else {
            if (hashmap.size() == list.size()) {
                binding.checkboxAll.setChecked(true);
            }
        }
    }
}
