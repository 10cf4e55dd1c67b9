/*
 * Builds three confirmation dialogs once in the constructor, each inflated from a layout and bound
 * through data binding, then reuses them for every later request. Each show method sets up its
 * dialog for the chosen action code, shows it, and attaches new cancel and confirm listeners, so a
 * confirm acts on that call's code, position and id. A confirm goes to a one-line forwarder that
 * passes the same three values to the model, which was created with this presenter and the view.
 * The action codes are 1 delete, 2 take down, 3 put up, 4 move to storehouse, 5 group and 6 stock.
 */
package com.zalmevan.presenter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.common.CommonUntil;
import com.zalmevan.model.ProductManageSearchModel;
import com.zalmevan.view.ProductManageSearchView;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.DialogProductManageAddGroupBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageAddProductNumBinding;
import org.obvaren.zgshjy.databinding.DialogProductManageShowBinding;

public class ProductManageSearchPresenter {
    private ProductManageSearchModel mModel;
    private Context context;
    /**
     * Each view and dialog is created once and kept for the presenter's life, so every show call
     * reuses the same instance.
     */
    private View dialog_tips_view, dialog_addgroup_view,dialog_addstock_view;
    private Dialog dialog_tips, dialog_addgroup,dialog_addstock;
    /**
     * Bindings give typed access to the title, content, cancel, confirm and input views of each
     * inflated layout; they are set in the constructor and not replaced afterwards.
     */
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private DialogProductManageAddGroupBinding dialogProductManageAddGroupBinding = null;
    private DialogProductManageAddProductNumBinding dialogProductManageAddProductNumBinding = null;

    public ProductManageSearchPresenter(Context context, ProductManageSearchView mView) {
        this.context = context;
        // The model is given both this presenter and the view this presenter was built with.
        mModel = new ProductManageSearchModel(this, mView);

        //新建提示dialog
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        // bind attaches to a view that is already inflated, which is why inflate with a null
        // parent runs first.
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        // create builds the dialog without showing it; it appears only when a show method calls
        // show.
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();

        //新建加入分组dialog
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group, null);
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();

        //新建仓库dialog
        dialog_addstock_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_product_num, null);
        dialogProductManageAddProductNumBinding = DataBindingUtil.bind(dialog_addstock_view);
        dialog_addstock = new AlertDialog.Builder(context).setView(dialog_addstock_view).create();
    }


    //TYPE=1 为删除       TYPE=2 为下架           TYPE=3为上架      TYPE=4为移至仓库
    //TYPE=5为第一次点击加入分组 调用分组dialog
    //position 第几个位置 id产品的id
    //显示提示dialog
    public void showDialogTips(final int TYPE, final int position, final String id) {
        // A TYPE outside 1 to 4 leaves the previous title and content in place and shows nothing,
        // but the listeners below are still replaced.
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

        // Listeners are replaced on every call, so confirm acts on the latest TYPE, position and
        // id. Example: opening delete for position 3 and then take down for position 5 makes
        // confirm call downSale with 2, 5 and that id.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TYPE == 1) {
                    delete(TYPE, position, id);
                } else if (TYPE == 2) {
                    downSale(TYPE, position, id);
                } else if (TYPE == 3) {
                    upSale(TYPE, position, id);
                } else if (TYPE == 4) {
                    moveStoreHouse(TYPE, position, id);
                }
                // Dismiss runs after the model call and after any TYPE, so the dialog closes on
                // every confirm.
                dialog_tips.dismiss();

            }
        });
    }

    //只有在id不为空的时候才会显示加入分组dialog 否则提示失败
    public void showDialogAddGroupFirst(int position, String id) {
        // id must not be null, because equals is called on it; an empty id gives a toast instead
        // of the group dialog.
        if (!id.equals("")) {
            showDialogAddGrop(5, position, id);
        } else {
            CommonUntil.Toast(context, "id为空");
        }

    }

    /**
     * 显示添加到分组的dialog
     *
     * @param TYPE
     * @param position
     * @param id
     */
    public void showDialogAddGrop(final int TYPE, final int position, final String id) {
        //如果TYPE为5即为 第一次点击加入分组
        if (TYPE == 5) {
            // Only TYPE 5 shows the dialog; any other value just rebinds the buttons of the
            // existing group dialog.
            dialog_addgroup.show();
        }
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_addgroup.dismiss();
            }
        });
        // Confirm passes the captured TYPE, position and id to addGroup and then closes the
        // dialog.
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addGroup(TYPE, position, id);
                dialog_addgroup.dismiss();

            }
        });
    }

    /**
     * 当TYPE为6的时候 为添加库存
     *
     * @param TYPE
     * @param position
     * @param id
     */
    private void showDialogAddStock(final int TYPE, final int position, final String id) {
        // Only TYPE 6 shows the stock dialog; the listeners are rebound for any TYPE.
        if (TYPE == 6) {
            dialog_addstock.show();
        }
        dialogProductManageAddProductNumBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_addstock.dismiss();
            }
        });
        dialogProductManageAddProductNumBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The entry is checked as text: an empty string or exactly "0" is refused with a
                // toast, and any other text, such as "00", passes on to addStock.
                if (dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("")) {
                    CommonUntil.Toast(context, "请输入添加的库存");
                } else if (dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("0")) {
                    CommonUntil.Toast(context, "输入的库存不能为0");
                } else {

                    // Dismiss happens only on this branch, so a refused entry leaves the dialog
                    // open for correction.
                    addStock(TYPE, position, id);
                    dialog_addstock.dismiss();
                }
            }
        });
    }


    /**
     * Each public action forwards its three arguments unchanged to the model method of the same
     * name.
     */
    public void upSale(int TYPE, int position, String id) {
        mModel.upSale(TYPE, position, id);
    }

    public void downSale(int TYPE, int position, String id) {
        mModel.downSale(TYPE, position, id);
    }

    public void delete(int TYPE, int position, String id) {
        mModel.delete(TYPE, position, id);
    }

    public void addGroup(int TYPE, int position, String id) {
        mModel.addGroup(TYPE, position, id);
    }

    public void moveStoreHouse(int TYPE, int position, String id) {
        mModel.moveStoreHouse(TYPE, position, id);
    }

    public void addStock(int TYPE, int position, String id) {
        mModel.addStock(TYPE, position, id);
    }

    private void getGroupTitle(int position, String id) {
        mModel.getGroupTitel(position,  "id");
    }


}
