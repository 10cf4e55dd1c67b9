/*
 * Binds each string in the list to a row inflated from item_productmanage_grouptitle. The checkbox
 * and title views are looked up per row but given no values, so each row shows what the layout
 * itself defines.
 */
package com.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductManageGroupTitleAdapter extends BaseQuickAdapter<String> {
    /**
     * Refers to the list passed to the base adapter; convert does not read it.
     */
    private List<String> data = new ArrayList<>();

    public ProductManageGroupTitleAdapter(Context context, List<String> data) {
        super(R.layout.item_productmanage_grouptitle, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        TextView title = baseViewHolder.getView(R.id.title);
    }
}
