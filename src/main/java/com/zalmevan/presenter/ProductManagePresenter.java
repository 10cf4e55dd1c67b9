/*
 * Drives the product-management list screen: it wires the fragment's buttons, keeps three reusable
 * dialogs, and hands each confirmed action to a ProductManageModel built with this presenter and
 * the view. Bulk buttons read the selected ids from the list adapter, join them into one
 * comma-separated string with getId, and pass that string with position -1 to a tips dialog. That
 * dialog's confirm button picks a model call by TYPE code: 1 delete, 2 downSale, 3 upSale and 4
 * moveStoreHouse, while 5 is addGroup and 6 is addStock. The title decides which button row the
 * manage button reveals, and entering or leaving edit mode is announced through a "VIEW_PAGER"
 * broadcast.
 */
package com.zalmevan.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.ProductManageGroupSelectAdapter;
import com.adapter.ProductManageNewAdapter;
import com.common.CommonUntil;
import com.common.broadcast.BroadcastManager;
import com.entity.ProductManageGroupSelectEntity;
import com.zalmevan.model.ProductManageModel;
import com.zalmevan.view.ProductManageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.DialogProductManageAddGroupBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageAddProductNumBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageShowBinding;
import org.obvaren.zgshjy.databinding.FragmentProductManageNewBinding;

public class ProductManagePresenter {
    private Context context;
    private ProductManageModel mModel;
    private FragmentProductManageNewBinding binding;
    private String title;
    private ProductManageNewAdapter adapter;
    /**
     * Bindings for the three dialog layouts, set once in the constructor and reused, so each show
     * call rewrites their text and listeners instead of building new views.
     */
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private DialogProductManageAddGroupBinding dialogProductManageAddGroupBinding = null;
    private DialogProductManageAddProductNumBinding dialogProductManageAddProductNumBinding = null;

    private ProductManageGroupSelectAdapter adapter_select = null;
    /**
     * The same map instance is handed to every ProductManageGroupSelectAdapter that the group
     * button builds.
     */
    private HashMap<Integer, String> hashmap_list = new HashMap<>();
    /**
     * Rows for the group picker, cleared and refilled with five entries (ids "0" to "4") on each
     * group-button click before a new adapter is built over them.
     */
    private List<ProductManageGroupSelectEntity> list_select = new ArrayList<>();

    private View dialog_tips_view;
    private Dialog dialog_tips;
    private View dialog_addgroup_view;
    private Dialog dialog_addgroup;
    private View dialog_addstock_view;
    private Dialog dialog_addstock;

    /**
     * The binding and adapter must be non-null: initClick runs here and attaches listeners to the
     * binding at once, and those listeners read adapter.list_id and adapter.data on click.
     */
    public ProductManagePresenter(Context context, ProductManageView view, FragmentProductManageNewBinding binding, String title, ProductManageNewAdapter adapter) {
        this.context = context;
        mModel=new ProductManageModel(this,view);
        this.binding=binding;
        this.title = title;
        this.adapter = adapter;

        initClick();

        // Each dialog view is inflated with a null parent and then bound, so the binding gives
        // direct access to the title, content, cancel and confirm views inside the AlertDialog.
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();

        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group, null);
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();

        dialog_addstock_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_product_num, null);
        dialogProductManageAddProductNumBinding = DataBindingUtil.bind(dialog_addstock_view);
        dialog_addstock = new AlertDialog.Builder(context).setView(dialog_addstock_view).create();
    }

    /**
     * TYPE chooses the title and message text and which model call confirm makes. A TYPE outside 1
     * to 4 shows nothing, but the listeners below are still replaced. position is -1 for bulk
     * actions, and id is the comma-joined id string.
     */
    public void showDialogTips(final int TYPE, final int position, final String id) {
        if (TYPE == 1) {
            dialogProductManageShowBinding.title.setText("确认删除");
            dialogProductManageShowBinding.content.setText("删除后商品将不再保留");
            dialog_tips.show();
        } else if (TYPE == 2) {
            dialogProductManageShowBinding.title.setText("确认下架");
            dialogProductManageShowBinding.content.setText("下架后商品将进入仓库中");
            dialog_tips.show();
        } else if (TYPE == 3) {
            dialogProductManageShowBinding.title.setText("确认上架");
            dialogProductManageShowBinding.content.setText("上架后商品将进行销售");
            dialog_tips.show();
        } else if (TYPE == 4) {
            dialogProductManageShowBinding.title.setText("移至仓库");
            dialogProductManageShowBinding.content.setText("确认移至仓库么");
            dialog_tips.show();
        }

        // Listeners are set again on every call because the dialog is shared; the anonymous
        // classes capture this call's TYPE, position and id, replacing those from the previous
        // call.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TYPE == 1) {
                    delete(TYPE, position, id);
                } else if (TYPE == 2) {
                    downSale(TYPE, position, id);
                } else if (TYPE == 3) {
                    upSale(TYPE, position, id);
                } else if (TYPE == 4) {
                    moveStoreHouse(TYPE, position, id);
                }
                // The dialog is dismissed after the model call whatever that call does; no result
                // is checked here.
                dialog_tips.dismiss();
            }
        });
    }

    /**
     * position -1 means the ids come from the group picker's map, so adapter_select must already
     * exist, which happens only after the group button has been clicked once. Otherwise id must be
     * non-null, and an empty string only shows a toast.
     */
    public void showDialogAddGroupFirst(int position, String id) {
        if (position == -1) {
            showDialogAddGrop(5, position, getId(adapter_select.hashmap));
        } else if (!id.equals("")) {
            showDialogAddGrop(5, position, id);
        } else {
            CommonUntil.Toast(context, "id为空");
        }
    }

    /**
     * Only TYPE 5 opens the dialog; for other codes the confirm listener is still rebound to call
     * addGroup with the given values.
     */
    public void showDialogAddGrop(final int TYPE, final int position, final String id) {
        if (TYPE == 5) {
            dialog_addgroup.show();
        }
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_addgroup.dismiss();
            }
        });
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addGroup(TYPE, position, id);
                dialog_addgroup.dismiss();
            }
        });
    }

    /**
     * Same pattern as the other dialogs, but confirm checks the entered quantity first and keeps
     * the dialog open on bad input.
     */
    private void showDialogAddStock(final int TYPE, final int position, final String id) {
        if (TYPE == 6) {
            dialog_addstock.show();
        }
        dialogProductManageAddProductNumBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_addstock.dismiss();
            }
        });
        dialogProductManageAddProductNumBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is compared as a string, so "" and exactly "0" are refused, while input
                // such as "00" passes on to addStock.
                if (dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("")) {
                    CommonUntil.Toast(context, "请输入添加的库存");
                } else if (dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("0")) {
                    CommonUntil.Toast(context, "输入的库存不能为0");
                } else {
                    addStock(TYPE, position, id);
                    dialog_addstock.dismiss();
                }
            }
        });
    }

    //上架
    public void upSale(int TYPE, int position, String id) {
        // Each of these action methods forwards its three arguments unchanged to the model method
        // of the matching name.
        mModel.upSale(TYPE,position,id);
    }

    //下架
    public void downSale(int TYPE, int position, String id) {
        mModel.downSale(TYPE,position,id);
    }

    //删除
    public void delete(int TYPE, int position, String id) {
        mModel.delete(TYPE,position,id);
    }

    //添加分组
    public void addGroup(int TYPE, int position, String id) {
        mModel.addGroup(TYPE,position,id);
    }

    //移至仓库
    public void moveStoreHouse(int TYPE, int position, String id) {
        mModel.moveStoreHouse(TYPE,position,id);
    }

    //添加库存
    public void addStock(int TYPE, int position, String id) {
        mModel.addStock(TYPE,position,id);
    }


    private void initClick() {
        binding.addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Enters edit mode: the model refreshes the adapter with true, and the bottom row is
        // swapped for the edit panel. A title matching none of the three strings leaves visibility
        // unchanged but still refreshes and broadcasts.
        binding.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModel.refreshAdapter(true);
                // "已上架" and "已售罄" show the four-button row, and "仓库中" shows the three-button row;
                // the two rows are always set opposite to each other.
                if (title.equals("已上架")) {
                    binding.linBottom.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    binding.relThreeButton.setVisibility(View.GONE);
                    binding.relFourButton.setVisibility(View.VISIBLE);
                } else if (title.equals("已售罄")) {
                    binding.linBottom.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    binding.relThreeButton.setVisibility(View.GONE);
                    binding.relFourButton.setVisibility(View.VISIBLE);
                } else if (title.equals("仓库中")) {
                    binding.linBottom.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    binding.relThreeButton.setVisibility(View.VISIBLE);
                    binding.relFourButton.setVisibility(View.GONE);
                }
                // The flag is sent as the string "false" on entry and "true" on exit, not as a
                // boolean extra, so receivers must read it as a string.
                Intent intent = new Intent();
                intent.putExtra("flag", "false");
                BroadcastManager.getInstance(context).sendBroadcast("VIEW_PAGER", intent);
            }
        });

        // confirm and confirm2 behave identically: leave edit mode, restore the bottom row and
        // broadcast "true".
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModel.refreshAdapter(false);
                binding.linBottom.setVisibility(View.VISIBLE);
                binding.relEdit.setVisibility(View.GONE);

                Intent intent = new Intent();
                intent.putExtra("flag", "true");
                BroadcastManager.getInstance(context).sendBroadcast("VIEW_PAGER", intent);
            }
        });

        binding.confirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModel.refreshAdapter(false);
                binding.linBottom.setVisibility(View.VISIBLE);
                binding.relEdit.setVisibility(View.GONE);

                Intent intent = new Intent();
                intent.putExtra("flag", "true");
                BroadcastManager.getInstance(context).sendBroadcast("VIEW_PAGER", intent);

            }
        });

        binding.downSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast. Otherwise every selected id is joined and
                // the tips dialog opens with TYPE 2 and position -1 for a bulk action. The else-if
                // on size greater than 0 covers every remaining case.
                if (adapter.list_id.size() == 0) {
                    CommonUntil.Toast(context, "请选择需要下架的商品");
                } else if (adapter.list_id.size() > 0) {
                    showDialogTips(2, -1, getId(adapter.list_id));
                }
            }
        });

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.list_id.size() == 0) {
                    CommonUntil.Toast(context, "请选择需要删除的商品");
                } else if (adapter.list_id.size() > 0) {
                    showDialogTips(1, -1, getId(adapter.list_id));
                }
            }
        });

        // Unlike the other bulk buttons, this opens the add-group dialog directly with a freshly
        // built picker instead of going through showDialogAddGrop.
        binding.addGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.list_id.size() == 0) {
                    CommonUntil.Toast(context, "请选择需要分组的商品");
                } else if (adapter.list_id.size() > 0) {
                    list_select.clear();
                    for (int i = 0; i < 5; i++) {
                        ProductManageGroupSelectEntity entitydemo = new ProductManageGroupSelectEntity();
                        entitydemo.setId(i + "");
                        entitydemo.setCheck(false);
                        entitydemo.setTitle("分组标题来了" + i);
                        list_select.add(entitydemo);
                    }
                    // A new adapter is created on each click, but the same hashmap_list instance
                    // is passed in every time.
                    adapter_select = new ProductManageGroupSelectAdapter(context, list_select, hashmap_list);
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setLayoutManager(new LinearLayoutManager(context));
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setAdapter(adapter_select);
                    dialog_addgroup.show();

                    // This replaces any confirm listener set by showDialogAddGrop. Here confirm
                    // joins the picker's map values, which shows them in a toast, and closes the
                    // dialog.
                    dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getId(adapter_select.hashmap);
                            dialog_addgroup.dismiss();
                        }
                    });
                }
            }
        });

        binding.upSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.list_id.size() == 0) {
                    CommonUntil.Toast(context, "请选择需要上架的商品");
                } else if (adapter.list_id.size() > 0) {
                    showDialogTips(3, -1, getId(adapter.list_id));
                }
            }
        });

        binding.delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.list_id.size() == 0) {
                    CommonUntil.Toast(context, "请选择需要删除的商品");
                } else if (adapter.list_id.size() > 0) {
                    showDialogTips(1, -1, getId(adapter.list_id));
                }
            }
        });

        // Drives every row's check state from the header box. Checking selects all rows only if
        // the selected-id count differs from the row count. Unchecking clears all rows only when
        // the counts are equal, so an uncheck while some rows are already unselected leaves the
        // others as they are.
        binding.checkboxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (adapter.list_id.size() != adapter.data.size()) {
                        for (int i = 0; i < adapter.data.size(); i++) {
                            adapter.data.get(i).setCheck(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (adapter.list_id.size() == adapter.data.size()) {
                        for (int i = 0; i < adapter.data.size(); i++) {
                            adapter.data.get(i).setCheck(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    // Joins the map's values into a comma-separated id string
    private String getId(HashMap<Integer, String> hashMap) {
        // The result is built by appending. For values "12" then "40", the first becomes id and
        // the next adds ",40", giving "12,40". An empty map returns "". The order is the HashMap's
        // iteration order, not the order in which items were selected.
        String id = "";
        Iterator<Map.Entry<Integer, String>> iter = hashMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, String> entry = iter.next();
            Object val = entry.getValue();
            if (id.equals("")) {
                id = (String) val;
            } else {
                id = id + "," + val;
            }
        }
        // Every call shows the joined string as a toast before returning it, including the
        // bulk-action and group-confirm paths.
        CommonUntil.Toast(context, id);
        return id;
    }

    private void getGroupTitle(int position, String id){
        mModel.getGroupTitel(position,"id");
    }
}
