package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.quarevex.FragmentShoppingCart;

/**
 * The spec2 row of the change-spec dialog; reports its checked index as the cart's top index.
 */
public class TagGroups extends TagGroup {

    public TagGroups(Context context) {
        super(context);
    }

    public TagGroups(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onIndexChecked(int index) {
        if (FragmentShoppingCart.fragmentshoppingcar != null) {
            FragmentShoppingCart.fragmentshoppingcar.setTagTopCheckIndex(index);
        }
    }
}
