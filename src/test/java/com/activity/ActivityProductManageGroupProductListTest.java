/*
 * Walks one signed-in session through the group's product list: entering and leaving edit mode,
 * select-all and single ticks, the empty-selection toasts, the delete confirmation dialog, and the
 * regroup chooser. Each step depends on the state left by the one before, such as the ticked row
 * and the open mode, so the order of the steps matters. The private helpers read the checkbox of
 * every row that is attached to the RecyclerView.
 */
package com.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ActivityProductManageGroupProductListTest {

    @Test
    public void productsEditSelectDeleteAndRegroup() {
        Ui.signIn("13800000001", "123456");
        ActivityProductManageGroupProductList a = Robolectric.buildActivity(ActivityProductManageGroupProductList.class).setup().get();
        Ui.until(() -> ShadowToast.getLatestToast() != null); // the load on resume answered
        RecyclerView rows = (RecyclerView) a.findViewById(R.id.recyclerview);
        // getChildCount counts only the rows that are laid out; five are expected after the load.
        assertEquals(5, rows.getChildCount());
        CheckBox all = (CheckBox) a.findViewById(R.id.checkbox_all);
        View bar = a.findViewById(R.id.rel_bottom), edit = a.findViewById(R.id.tv_edit);
        edit.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, box(rows, 0).getVisibility());
        // With nothing ticked, both batch buttons only show a toast and open no dialog.
        a.findViewById(R.id.delete).performClick();
        assertEquals("请选择要删除的分组", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.reset_addgroup).performClick();
        assertEquals("请选择重新分组的商品", ShadowToast.getTextOfLatestToast());

        all.performClick();
        assertEquals(Arrays.asList(true, true, true, true, true), ticks(rows));
        // Unticking one row clears select-all, and ticking it again sets it back, because all five
        // are ticked once more.
        box(rows, 3).performClick();
        assertFalse(all.isChecked());
        box(rows, 3).performClick();
        assertTrue(all.isChecked());
        all.performClick();
        assertEquals(Arrays.asList(false, false, false, false, false), ticks(rows));

        box(rows, 1).performClick();
        a.findViewById(R.id.delete).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("确认删除", "删除后商品将不再保留", "取消", "确定"), Ui.texts(tips.getWindow().getDecorView(), false));
        tips.findViewById(R.id.cancle).performClick();
        assertFalse(tips.isShowing());
        // The second delete shows the same Dialog object again, so its confirm button is still
        // reached through tips.
        a.findViewById(R.id.delete).performClick();
        tips.findViewById(R.id.confirm).performClick();
        // The confirmed delete goes to the server, and the test waits for this reply text.
        Ui.until(() -> "接口不存在: ".equals(ShadowToast.getTextOfLatestToast()));

        for (int open = 0; open < 2; open++) {
            a.findViewById(R.id.reset_addgroup).performClick();
            // The chooser only exists after the looper has run.
            Ui.idle();
            Dialog chooser = ShadowDialog.getLatestDialog();
            RecyclerView groups = (RecyclerView) chooser.findViewById(R.id.recyclerview_group_name);
            assertEquals(5, groups.getAdapter().getItemCount());
            if (open == 0) {
                chooser.findViewById(R.id.confirm).performClick();
                assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());
                chooser.findViewById(R.id.cancle).performClick();
            } else {
                // Ticks the third group; confirming it toasts 2 and does not need the chooser to
                // be cancelled.
                groups.getChildAt(2).findViewById(R.id.checkbox).performClick();
                chooser.findViewById(R.id.confirm).performClick();
                assertEquals("2", ShadowToast.getTextOfLatestToast());
            }
        }

        // Leaving edit mode makes the bar INVISIBLE but the row boxes GONE.
        edit.performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(View.GONE, box(rows, 0).getVisibility());
    }

    private static CheckBox box(RecyclerView rows, int i) {
        return (CheckBox) rows.getChildAt(i).findViewById(R.id.checkbox);
    }

    /**
     * Reads the ticks of the attached rows only, in row order.
     */
    private static java.util.List<Boolean> ticks(RecyclerView rows) {
        java.util.List<Boolean> out = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(box(rows, i).isChecked());
        }
        return out;
    }
}
