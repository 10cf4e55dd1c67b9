/*
 * Shows groups as a single-choice list: the shared map holds at most one entry, under key 0, with
 * the chosen group's id. A ticked row is disabled, so the choice can only move to another group
 * and never be cleared by tapping. Clicking an unticked box clears every entity's flag and the
 * map, marks the clicked group, stores its id, and redraws all rows.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ProductManageGroupSelectEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductManageGroupSelectAdapter extends BaseQuickAdapter<ProductManageGroupSelectEntity> {
    private Context context;
    private List<ProductManageGroupSelectEntity> data = new ArrayList<>();
    /**
     * Public and shared with the caller; after any pick it holds exactly one entry keyed 0.
     */
    public HashMap<Integer, String> hashmap = new HashMap<>();

    public ProductManageGroupSelectAdapter(Context context, List<ProductManageGroupSelectEntity> data, HashMap<Integer, String> hashmap) {
        super(R.layout.item_productmanage_groupselect, data);
        this.context = context;
        this.data = data;
        this.hashmap = hashmap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageGroupSelectEntity productManageGroupSelectEntity) {
        final CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        TextView tv = baseViewHolder.getView(R.id.title);

        tv.setText(productManageGroupSelectEntity.getTitle());

        if (productManageGroupSelectEntity.isCheck()) {
            checkbox.setChecked(true);
            // Disabling the ticked box means the click handler only ever sees new picks.
            checkbox.setEnabled(false);
        } else {
            checkbox.setChecked(false);
            checkbox.setEnabled(true);
        }

        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles itself before onClick runs, so true here means the user
                // has just ticked this box.
                if (checkbox.isChecked() == true) {
                    // Clearing first keeps a single entry even though every pick uses the same key
                    // 0.
                    hashmap.clear();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(false);
                    }
                    productManageGroupSelectEntity.setCheck(true);

                    hashmap.put(0, productManageGroupSelectEntity.getId());

                    // Rebinds every row so the previous pick is shown unticked and enabled again.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
