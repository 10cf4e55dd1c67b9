/*
 * Adds the product-spec behaviour to TagListView. A tap checks the tapped view, and through
 * TagView that unchecks its siblings. onIndexChecked then reports the index to the shopping cart
 * fragment if one exists, and showSpec looks up the matching spec. setInfoAndBinding must run
 * before a tap can show stock or price, because showSpec returns early without the entity and
 * binding. showSpec reads both rows through the binding, so it works whichever row was tapped.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.entity.ShoppingCarTypeEntity;
import com.quarevex.FragmentShoppingCart;

import java.util.List;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductDetailsDialogBinding;

/**
 * The spec1 row of the change-spec dialog: one checkable tag per value. A tap checks that tag
 * alone, reports its index to the shopping cart and shows the stock and price of the spec matching
 * the checked tags of both rows.
 */
public class TagGroup extends TagListView {
    private ShoppingCarTypeEntity entity;
    private ActivityProductDetailsDialogBinding binding;
    protected Context context;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initStyle clears any checked style, so setCheckedStyle has to come after it for the
        // style to stick.
        initStyle(R.layout.tag, R.drawable.tagl);
        setCheckedStyle(R.drawable.bg_btndark, R.drawable.tagl,
                getResources().getColor(R.color.app_text_dark), getResources().getColor(R.color.app_btn));
        setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                tagView.setChecked(true);
                // indexOfChild is the tag's position among the children, which equals the Tag id
                // from setTags when tags come only from setTags.
                onIndexChecked(indexOfChild(tagView));
                showSpec();
            }
        });
    }

    public void setTags(List<String> tags) {
        clearAllTag();
        // Ids follow list positions: tags ["S", "M"] get ids 0 and 1, replacing whatever tags were
        // there before.
        for (int i = 0; i < tags.size(); i++) {
            addTag(new Tag(i, tags.get(i)));
        }
    }

    public void setInfoAndBinding(ShoppingCarTypeEntity entity, ActivityProductDetailsDialogBinding binding, Context context) {
        this.entity = entity;
        this.binding = binding;
        this.context = context;
    }

    public TagView getTagViewAt(int index) {
        return (TagView) getChildAt(index);
    }

    /** Index of the checked tag, or -1. */
    public int getCheckedIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getTagViewAt(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    protected void onIndexChecked(int index) {
        // The cart fragment is reached through its static field; when it is null, the index is
        // simply not reported.
        if (FragmentShoppingCart.fragmentshoppingcar != null) {
            FragmentShoppingCart.fragmentshoppingcar.setTagGroupCheckIndex(index);
        }
    }

    private static String checkedText(TagGroup group) {
        int index = group.getCheckedIndex();
        return index < 0 ? null : group.getTagViewAt(index).getText().toString();
    }

    private void showSpec() {
        if (entity == null || binding == null || entity.getList() == null || entity.getList().getSpec_list() == null) {
            return;
        }
        String spec1 = checkedText(binding.tagGroup), spec2 = checkedText(binding.tagTop);
        // When spec2 is null or empty, the product has a single spec row and no second choice is
        // required.
        boolean two = entity.getList().getSpec2() != null && entity.getList().getSpec2().size() > 0;
        // This parses as spec1 == null || (two && spec2 == null), so nothing is shown until every
        // needed row has a checked tag.
        if (spec1 == null || two && spec2 == null) {
            return;
        }
        // The first matching entry wins. For example, checked "S" and "M" match the first entry
        // whose spec1 is "S" and spec2 is "M". Without a match, both labels keep their previous
        // text.
        for (int i = 0; i < entity.getList().getSpec_list().size(); i++) {
            if (spec1.equals(entity.getList().getSpec_list().get(i).getSpec1())
                    && (!two || spec2.equals(entity.getList().getSpec_list().get(i).getSpec2()))) {
                binding.tvNum.setText("库存:" + entity.getList().getSpec_list().get(i).getStock());
                binding.tvSize.setText("¥ " + entity.getList().getSpec_list().get(i).getPrice());
                return;
            }
        }
    }
}
