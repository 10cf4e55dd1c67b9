/*
 * Lists groups with an edit mode that swaps an add-group button for a delete button. initView
 * creates the add-group dialog, its binding and the list, and initClick then wires listeners onto
 * that binding, so onCreate must call them in this order. Row selection is held in hashmap, which
 * is shared with the adapter; the delete button checks only its size. Requests carry tags 1 (list
 * load on every resume or pull-to-refresh), 2 (add group) and 3 (delete), and responseSucceed
 * branches on these tags.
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
import android.view.WindowManager;

import com.adapter.ProductManageGroupSettingAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductManageGroupSettingBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageAddNewGroupBinding;

/**
 * 产品管理/分组管理/分组设置
 */
public class ActivityProductManageGroupSetting extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private ActivityProductManageGroupSettingBinding binding = null;
    private ProductManageGroupSettingAdapter adapter = null;
    private ProductManageGroupSettingEntity entity = new ProductManageGroupSettingEntity();
    private List<ProductManageGroupSettingEntity> list = new ArrayList<>();
    /**
     * Shared with the adapter; an empty map makes the delete button show a prompt instead of
     * sending a request.
     */
    private HashMap<Integer, String> hashmap = new HashMap<>();

    private Dialog dialog_addgroup;
    private View dialog_addgroup_view;
    private DialogProductManageAddNewGroupBinding dialogProductManageAddGroupBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_group_setting);
        initToolBar(binding.toolbar, "分组设置");
        initView();
        initClick();
    }

    private void initClick() {
        //编辑或完成
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tvEdit text of "完成" means edit mode is on; leaving it shows the add button
                // again and hides delete, and entering edit mode does the reverse.
                if (binding.tvEdit.getText().equals("完成")) {
                    adapter.isEdit = false;
                    binding.tvEdit.setText("编辑");
                    // The two buttons toggle between VISIBLE and INVISIBLE, so both keep their
                    // layout space.
                    binding.linAddgroup.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.isEdit = true;
                    binding.tvEdit.setText("完成");
                    binding.linAddgroup.setVisibility(View.INVISIBLE);
                    binding.linDelete.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //删除
        binding.linDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes without a confirm dialog: a non-empty selection goes straight to the
                // tag-3 request.
                if (hashmap.size() <= 0) {
                    Toast("请选择要删除的分组");
                } else {
                    deleteGroup();
                }
            }
        });
        //添加分组
        binding.linAddgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_addgroup.show();
                // Set after show so the dialog's window exists, asking for the soft keyboard to
                // appear so the name can be typed at once.
                dialog_addgroup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_addgroup.dismiss();
            }
        });
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; a name made only of spaces passes this check.
                if (dialogProductManageAddGroupBinding.etGroupName.getText().toString().equals("")) {
                    Toast("请输入分组名称");
                } else {
                    // The dialog closes before the tag-2 request is sent.
                    dialog_addgroup.dismiss();
                    addNewGroup();
                }
            }
        });
    }

    private void initView() {
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_new_group, null);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        binding.swipe.setOnRefreshListener(this);
        // Fills list with five unchecked entries with ids "0" to "4" and titles ending in the
        // index.
        for (int i = 0; i < 5; i++) {
            ProductManageGroupSettingEntity entitydemo = new ProductManageGroupSettingEntity();
            entitydemo.setId(i + "");
            entitydemo.setCheck(false);
            entitydemo.setTitle("分组标题来了" + i);
            list.add(entitydemo);
        }
        // The adapter gets the same list and hashmap objects, so its row state and the selection
        // are the ones this activity checks.
        adapter = new ProductManageGroupSettingAdapter(context, list, hashmap);
        adapter.isFirstOnly(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));
    }

    private void initData() {
        // The GET URL is built by appending the user token; binding.swipe goes to the helper with
        // tag 1.
        String url = "" + UserUntil.getToken(context);
        httpGetRequset(this, url, ProductManageGroupSettingEntity.class, binding.swipe, 1);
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
        // Tags match the requests: 1 from initData, 2 from addNewGroup, 3 from deleteGroup.
        if (what == 1) {
            //解析数据
            entity = JSON.parseObject(json, ProductManageGroupSettingEntity.class);
            getUrlData();
        } else if (what == 2) {

        } else if (what == 3) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first start right after onCreate.
        onRefresh();
    }

    /**
     * Joins the selected values with commas in HashMap iteration order, e.g. {2:"5", 4:"9"} gives
     * "5,9"; an empty map gives "".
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

    private void addNewGroup() {
        String url = "";
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        // The response comes back to responseSucceed under tag 2.
        httpPostRequset(this, url, formEncodingBuilder, null, null, 2);
    }

    private void deleteGroup() {
        String url = "";
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        // The response comes back to responseSucceed under tag 3.
        httpPostRequset(this, url, formEncodingBuilder, null, null, 3);
    }
}
