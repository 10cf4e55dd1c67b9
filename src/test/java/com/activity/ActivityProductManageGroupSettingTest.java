/*
 * Exercises the group settings screen: adding a group through a dialog, switching edit mode, and
 * deleting a ticked group, with each server reply awaited as a toast. A second test checks that
 * tapping a row opens the group's product list only while edit mode is off.
 */
package com.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityProductManageGroupSettingTest {

    @Test
    public void groupsEditDeleteAndAdd() {
        Ui.server();
        ActivityProductManageGroupSetting a = Robolectric.buildActivity(ActivityProductManageGroupSetting.class).setup().get();
        Ui.until(() -> "接口不存在: ".equals(ShadowToast.getTextOfLatestToast())); // the list's load
        // Clears the latest toast so that later waits for this same text only pass on a new reply.
        ShadowToast.reset();
        RecyclerView rows = (RecyclerView) a.findViewById(R.id.recyclerview);
        assertEquals(5, rows.getChildCount());
        // Includes hidden views: the first TextView in the row is empty, then come the title and
        // its number.
        assertEquals(Arrays.asList("", "分组标题来了4", "4"), Ui.texts(rows.getChildAt(4), true));
        View edit = a.findViewById(R.id.tv_edit), add = a.findViewById(R.id.lin_addgroup), delete = a.findViewById(R.id.lin_delete);

        add.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the state bits of softInputMode are compared; the add dialog asks for the keyboard
        // to be always visible.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                dialog.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        // An empty name keeps the dialog open, so the same dialog takes the typed name next.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_group_name)).setText("新分组");
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // The dialog closes before the reply, and this waits for the server's answer to the add.
        Ui.until(() -> "接口不存在: ".equals(ShadowToast.getTextOfLatestToast()));

        edit.performClick();
        assertEquals("完成", ((TextView) edit).getText().toString());
        // In edit mode the add button becomes INVISIBLE, not GONE, while delete appears.
        assertEquals(View.INVISIBLE, add.getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        View box = rows.getChildAt(1).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        delete.performClick();
        assertEquals("请选择要删除的分组", ShadowToast.getTextOfLatestToast());
        box.performClick();
        delete.performClick();
        // The latest toast at this point is the empty-selection one, so this wait passes only on
        // the delete's reply.
        Ui.until(() -> "接口不存在: ".equals(ShadowToast.getTextOfLatestToast()));

        edit.performClick();
        assertEquals("编辑", ((TextView) edit).getText().toString());
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.INVISIBLE, delete.getVisibility());
        // The row's box is hidden as INVISIBLE after leaving edit mode.
        assertEquals(View.INVISIBLE, box.getVisibility());
    }

    @Test
    public void tapOpensGroupOnlyOutsideEditMode() {
        // No server is set here; tapping a row only starts an activity, which Robolectric records.
        ActivityProductManageGroupSetting a = Robolectric.buildActivity(ActivityProductManageGroupSetting.class).setup().get();
        View row = ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(2);
        row.performClick();
        assertEquals(ActivityProductManageGroupProductList.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tv_edit).performClick();
        row.performClick();
        // In edit mode the same tap starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
