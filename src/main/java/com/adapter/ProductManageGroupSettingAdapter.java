/*
 * Lists groups with their title and id, and in edit mode shows a checkbox per row. Ticks live only
 * in the shared map, position to group id, and each bind sets the box from that map. Outside edit
 * mode a tap on the row starts ActivityProductManageGroupProductList through
 * MyApplication.okHttpManage.StartActivity; in edit mode the tap does nothing.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MyApplication;
import com.activity.ActivityProductManageGroupProductList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ProductManageGroupSettingEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.zgshjy.R;

public class ProductManageGroupSettingAdapter extends BaseQuickAdapter<ProductManageGroupSettingEntity> {
    private Context context;
    private List<ProductManageGroupSettingEntity> data = new ArrayList<>();
    /**
     * Shared with the caller; key is layout position, value the group id, e.g. ticking row 1 adds
     * 1 to that group's id.
     */
    private HashMap<Integer, String> hashmap = new HashMap<>();
    /**
     * Read in convert and in the row click handler, so after changing it the caller should rebind
     * for the checkbox visibility to follow.
     */
    public boolean isEdit = false;

    public ProductManageGroupSettingAdapter(Context context, List<ProductManageGroupSettingEntity> data, HashMap<Integer, String> hashmap) {
        super(R.layout.item_productmanage_groupsetting, data);
        this.context = context;
        this.data = data;
        this.hashmap = hashmap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageGroupSettingEntity entity) {
        final int position = baseViewHolder.getLayoutPosition();
        CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        TextView title = baseViewHolder.getView(R.id.title);
        TextView num = baseViewHolder.getView(R.id.num);
        RelativeLayout rel = baseViewHolder.getView(R.id.rel);

        title.setText(entity.getTitle());
        // The group id string is what the num field shows.
        num.setText(entity.getId());

        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so row layout does not shift
            // between modes.
            checkbox.setVisibility(View.INVISIBLE);
        }
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    hashmap.put(position, data.get(position).getId());
                } else {
                    hashmap.remove(position);
                }
            }
        });
        // The tick is restored from the map once this row's listener is attached, so a recycled
        // row shows its own selection and the map stays as it is.
        checkbox.setChecked(hashmap.containsKey(position));

        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same tap that would open the product list is ignored while editing, leaving
                // only the checkbox to act.
                if(!isEdit){
                    MyApplication.okHttpManage.StartActivity(context, ActivityProductManageGroupProductList.class);
                }
            }
        });

    }
}
