/*
 * Inflates the cart layout in its empty state and, with it, a change-spec dialog built once per
 * view creation. Each constructor call stores the new instance in a static field, so outside code
 * reaches the latest fragment, fills dialogBinding and calls showBuyDialog(); this works only
 * after onCreateView has run, since dialog and dialogBinding are null before. The two tag indexes
 * start at -1 and are only stored here for other code to read.
 */
package com.quarevex;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseFragment;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductDetailsDialogBinding;
import org.obvaren.zgshjy.databinding.FragmentShoppingCartBinding;

/**
 * 购物车. Holds the change-spec dialog (dialogBinding) that ShoppingCarPresenter fills and shows
 * through the static fragmentshoppingcar; the cart itself shows its empty state.
 */
public class FragmentShoppingCart extends BaseFragment {
    public static FragmentShoppingCart fragmentshoppingcar;
    public ActivityProductDetailsDialogBinding dialogBinding;
    public int tagGroupCheckIndex = -1;
    public int tagTopCheckIndex = -1;
    private FragmentShoppingCartBinding binding;
    private Dialog dialog;

    public FragmentShoppingCart() {
        fragmentshoppingcar = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        binding.tv.setText("购物车空空如也");
        binding.relCenter.setVisibility(View.VISIBLE);
        binding.linBottom.setVisibility(View.GONE);
        // Inflated with no parent because it becomes the dialog's content, not part of the
        // fragment's layout.
        View view = inflater.inflate(R.layout.activity_product_details_dialog, null);
        dialogBinding = DataBindingUtil.bind(view);
        dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return binding.getRoot();
    }

    public void setTagGroupCheckIndex(int tagGroupCheckIndex) {
        this.tagGroupCheckIndex = tagGroupCheckIndex;
    }

    public void setTagTopCheckIndex(int tagTopCheckIndex) {
        this.tagTopCheckIndex = tagTopCheckIndex;
    }

    /**
     * Shows the change-spec dialog.
     */
    public void showBuyDialog() {
        // Skips a second show() while the dialog is open and does nothing before onCreateView has
        // created it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
