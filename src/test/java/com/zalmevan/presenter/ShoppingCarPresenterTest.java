/*
 * Tests how the cart presenter fills the change-spec dialog from a product's spec lists and a cart
 * item's spec id. It checks which tags are checked, the stock and price shown, and the hiding of
 * the second tag row when that row is empty. It also checks for a toast and no dialog when the
 * item's spec id is no longer listed. The fragment is reached through its static
 * fragmentshoppingcar field after the activity is built, and the presenter writes into that
 * fragment's dialogBinding and check indexes.
 */
package com.zalmevan.presenter;

import android.app.Dialog;
import android.view.View;

import com.Ui;
import com.activity.ActivityShoppingCart;
import com.alibaba.fastjson.JSON;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.quarevex.FragmentShoppingCart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.databinding.ActivityProductDetailsDialogBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCarPresenterTest {
    /**
     * Two specs with two values each, but only three combinations: 蓝/S is missing. Spec 4 is 蓝/M,
     * which is index 1 in both tag rows.
     */
    private static final String TWO = "{list:{spec1:['红','蓝'],spec2:['S','M'],spec_list:["
            + "{spec_id:'1',spec1:'红',spec2:'S',stock:'5',price:'10.00'},"
            + "{spec_id:'2',spec1:'红',spec2:'M',stock:'6',price:'11.00'},"
            + "{spec_id:'4',spec1:'蓝',spec2:'M',stock:'8',price:'13.00'}]}}";

    /** Opens the cart, fills its change-spec dialog for a cart item of the given spec id. */
    private static FragmentShoppingCart open(String type, String specid) {
        // Each call builds a new activity; the test relies on the static field naming the fragment
        // of the activity just built.
        Robolectric.buildActivity(ActivityShoppingCart.class).setup();
        FragmentShoppingCart cart = FragmentShoppingCart.fragmentshoppingcar;
        fill(new ShoppingCarPresenter(cart.getActivity()), type, specid);
        return cart;
    }

    private static void fill(ShoppingCarPresenter presenter, String type, String specid) {
        // The cart item's specid must match a spec_id in the list for the dialog to open.
        ShoppingCarChildEntity item = JSON.parseObject("{spec_info:'颜色:蓝',specid:'" + specid + "'}",
                ShoppingCarChildEntity.class);
        presenter.dataProcessing(JSON.parseObject(type, ShoppingCarTypeEntity.class),
                FragmentShoppingCart.fragmentshoppingcar.dialogBinding, item);
        Ui.idle();
    }

    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog gives null when no dialog has been shown since the last reset.
        return dialog != null && dialog.isShowing();
    }

    private static void assertSpec(ActivityProductDetailsDialogBinding b, String stock, String price) {
        assertEquals("库存:" + stock, b.tvNum.getText().toString());
        assertEquals("¥ " + price, b.tvSize.getText().toString());
    }

    @Test
    public void fillsDialogForTwoRowsOneRowAndAGoneSpecAndTagTaps() {
        // Spec 4 is 蓝/M, so both rows check tag 1, and stock 8 and price 13.00 are shown.
        FragmentShoppingCart cart = open(TWO, "4");
        ActivityProductDetailsDialogBinding b = cart.dialogBinding;
        assertEquals("颜色:蓝", b.tvType.getText().toString());
        assertEquals(2, b.tagGroup.getChildCount());
        assertEquals("M", b.tagTop.getTagViewAt(1).getText().toString());
        assertTrue(b.tagGroup.getTagViewAt(1).isChecked() && b.tagTop.getTagViewAt(1).isChecked());
        assertEquals(1, cart.tagGroupCheckIndex);
        assertEquals(1, cart.tagTopCheckIndex);
        assertSpec(b, "8", "13.00");
        assertTrue(dialogShowing());
        // Tapping 红 keeps M checked: 红/M is spec 2, with stock 6 and price 11.00.
        b.tagGroup.getTagViewAt(0).performClick();
        assertTrue(b.tagGroup.getTagViewAt(0).isChecked());
        assertFalse(b.tagGroup.getTagViewAt(1).isChecked());
        assertEquals(0, cart.tagGroupCheckIndex);
        assertSpec(b, "6", "11.00");
        // Then tapping S gives 红/S, spec 1, with stock 5 and price 10.00.
        b.tagTop.getTagViewAt(0).performClick();
        assertFalse(b.tagTop.getTagViewAt(1).isChecked());
        assertEquals(0, cart.tagTopCheckIndex);
        assertSpec(b, "5", "10.00");

        // With spec2 empty, tagTop and sducr are gone, and spec 7 is matched on spec1 alone: 蓝 is
        // index 1.
        cart = open("{list:{spec1:['红','蓝'],spec2:[],spec_list:[{spec_id:'7',spec1:'蓝',stock:'3',price:'8'}]}}", "7");
        b = cart.dialogBinding;
        assertEquals(View.GONE, b.tagTop.getVisibility());
        assertEquals(View.GONE, b.sducr.getVisibility());
        assertTrue(b.tagGroup.getTagViewAt(1).isChecked());
        assertFalse(b.tagGroup.getTagViewAt(0).isChecked());
        assertSpec(b, "3", "8");
        assertTrue(dialogShowing());

        // Reset so the check below can't see the dialog still showing from the previous open.
        ShadowDialog.reset();
        // Spec id 9 is not in TWO's list, so a toast must appear and no dialog.
        open(TWO, "9");
        assertEquals("商品规格已改变,请重新选取商品", ShadowToast.getTextOfLatestToast());
        assertFalse(dialogShowing());
    }

    /**
     * A single presenter is reused: after a spec that is gone, a valid item must still open the
     * dialog, so the first call must leave nothing that blocks the second.
     */
    @Test
    public void onePresenterShowsTheDialogForAValidItemAfterAGoneSpec() {
        Robolectric.buildActivity(ActivityShoppingCart.class).setup();
        ShoppingCarPresenter presenter = new ShoppingCarPresenter(FragmentShoppingCart.fragmentshoppingcar.getActivity());
        fill(presenter, TWO, "9");
        assertFalse(dialogShowing());
        fill(presenter, TWO, "4");
        assertTrue(dialogShowing());
        assertSpec(FragmentShoppingCart.fragmentshoppingcar.dialogBinding, "8", "13.00");
    }
}
