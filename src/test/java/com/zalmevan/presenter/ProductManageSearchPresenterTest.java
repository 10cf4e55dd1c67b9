/*
 * Tests that the search screen's presenter shows confirm dialogs and, on confirm, stores the
 * action type and position in its model; the test reads both through Ui.field by reflection.
 * click() requires a dialog to be showing before the tap and closed after it.
 */
package com.zalmevan.presenter;

import android.app.Dialog;

import com.Ui;
import com.activity.ActivityProductManageSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductManageSearchPresenterTest {

    /** Clicks a button of the showing dialog, which then closes. */
    private static Dialog click(int button) {
        Ui.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dialogsHandTheirActionToTheModel() throws Exception {
        Ui.server();
        ActivityProductManageSearch screen = Robolectric.buildActivity(ActivityProductManageSearch.class).setup().get();
        ProductManageSearchPresenter presenter = (ProductManageSearchPresenter) Ui.field(screen, "mPresenter");
        Object model = Ui.field(presenter, "mModel");
        // Expected title and message for types 1 to 4, looked up at index type - 1.
        String[][] texts = {{"确认删除", "删除后商品将不再保留"}, {"确认下架", "下架后商品将进入仓库中"},
                {"确认上架", "上架后商品将进行销售"}, {"移至仓库", "确认移至仓库么"}};
        for (int type = 1; type <= 4; type++) {
            // Position is type * 10, so each round writes a value that differs from the last (type
            // 3 stores 30).
            presenter.showDialogTips(type, type * 10, "7");
            Dialog tips = click(R.id.confirm);
            // The closed dialog's decor view still holds its texts, so they are read after the
            // click.
            assertEquals(Arrays.asList(texts[type - 1][0], texts[type - 1][1], "取消", "确定"),
                    Ui.texts(tips.getWindow().getDecorView(), false));
            assertEquals(Arrays.asList(type, type * 10), Arrays.asList(Ui.field(model, "type"), Ui.field(model, "position")));
        }
        // Cancel must leave the model alone: position stays 40 from the type-4 round, not 99.
        presenter.showDialogTips(1, 99, "7");
        click(R.id.cancle);
        assertEquals(40, Ui.field(model, "position"));

        // An empty id gives a toast and no new dialog, so the latest dialog is still the closed
        // one from above.
        presenter.showDialogAddGroupFirst(3, "");
        Ui.idle();
        assertEquals("id为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        presenter.showDialogAddGroupFirst(3, "9");
        click(R.id.confirm);
        // Confirming the add-group dialog stores type 5 with the passed position, 3.
        assertEquals(Arrays.asList(5, 3), Arrays.asList(Ui.field(model, "type"), Ui.field(model, "position")));
    }
}
