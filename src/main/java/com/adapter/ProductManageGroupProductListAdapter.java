/*
 * Binds a group's product rows, each showing its title and, only while isEdit is true, a checkbox.
 * Ticking a box stores the row's layout position and product id in a map shared with the caller,
 * mirrors the tick in the entity's check flag, then calls the registered CheckBoxChangeListener.
 * The caller must register that listener before any row can change state, because the change
 * handler calls it without a null check.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ProductManageGroupProductListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductManageGroupProductListAdapter extends BaseQuickAdapter<ProductManageGroupProductListEntity> {
    private Context context;
    /**
     * Same list object handed to the base adapter, so a layout position read in convert indexes
     * the entity shown in that row.
     */
    private List<ProductManageGroupProductListEntity> data = new ArrayList<>();
    /**
     * Shared with the caller: position to product id for every ticked row, e.g. ticking rows 0 and
     * 2 leaves two entries.
     */
    private HashMap<Integer, String> hashmap = new HashMap<>();
    /**
     * Checkbox visibility is set only in convert, so after changing this flag the caller has to
     * rebind the rows before the change shows.
     */
    public boolean isEdit = false;

    public ProductManageGroupProductListAdapter(Context context, List<ProductManageGroupProductListEntity> data,HashMap<Integer, String> hashmap) {
        super(R.layout.item_productmanage_groupproductlist, data);
        this.context = context;
        this.data = data;
        this.hashmap = hashmap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageGroupProductListEntity entity) {
        // Captured at bind time; the handler below uses this value later instead of asking the
        // holder again.
        final int position = baseViewHolder.getLayoutPosition();
        final CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        ImageView img = baseViewHolder.getView(R.id.img);
        TextView name = baseViewHolder.getView(R.id.tv_name);
        TextView price = baseViewHolder.getView(R.id.tv_price);
        TextView stock = baseViewHolder.getView(R.id.count_stock);
        TextView sale = baseViewHolder.getView(R.id.count_sale);

        name.setText(entity.getTitle());

        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    hashmap.put(position, data.get(position).getId());
                    entity.setCheck(true);
                } else {
                    hashmap.remove(position);
                    entity.setCheck(false);
                }
                // Runs after the map and flag are updated, so the caller sees the new selection.
                checkBoxChangeListener.checkBoxChange();
            }
        });
        // The checked state is restored after this bind's listener is attached, so a change writes
        // this row's position and entity into the map (select all relies on that), never a
        // recycled row's.
        if (entity.isCheck()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

    }

    /**
     * Builds a new ImageLoad from the adapter's context on each call and passes it the view and
     * url.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    private CheckBoxChangeListener checkBoxChangeListener;

    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    /**
     * Implemented by the caller to react after any checkbox in the list changes.
     */
    public interface CheckBoxChangeListener {
        void checkBoxChange();
    }
}
