/*
 * Tests the product management launcher screen, which has three tabbed pages in a ViewPager and a
 * right-side filter drawer. The helpers reach a page's views through the pager adapter's fragment,
 * and they run the main looper after each click or touch so that posted work is done before the
 * asserts. The tests cover switching pages, storing filter choices in LSharePreference, toolbar
 * navigation, manage mode with its button bars and locked paging, and batch actions whose chosen
 * row positions show up as toasts.
 */
package com.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.Ui;
import com.common.LSharePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityProductManageNewTest {
    private ActivityProductManageNew activity;
    private ViewPager pager;
    private DrawerLayout drawer;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(ActivityProductManageNew.class);
        // Runs what the activity posted while starting, so that the pager's first page has its
        // views.
        Ui.idle();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
        drawer = (DrawerLayout) activity.findViewById(R.id.drawerlayout);
    }

    private Fragment fragment(int n) {
        // page() reads the view of this fragment, so it needs getItem to return the fragment
        // already shown and not a new one without a view.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(n);
    }

    private View page(int n, int id) {
        return fragment(n).getView().findViewById(id);
    }

    private List<String> titles(int n) {
        List<String> titles = new ArrayList<>();
        // Hidden views count too, so rows are read whether their title is visible or not.
        for (String text : Ui.texts(page(n, R.id.rvorder), true)) {
            if (text.startsWith("分组标题来了")) {
                titles.add(text);
            }
        }
        return titles;
    }

    private CheckBox row(int n, int i) {
        // i is the position among attached rows, and each returns that row's own checkbox.
        return (CheckBox) ((RecyclerView) page(n, R.id.rvorder)).getChildAt(i).findViewById(R.id.checkbox);
    }

    private static void click(View v) {
        v.performClick();
        Ui.idle();
    }

    /** A real touch (from == to: a tap). */
    private static void drag(View v, float from, float to) {
        // The drag is horizontal at y = 10, sent as real touch events, so the pager and drawer
        // react as they would to a finger.
        Ui.drag(v, from, 10, to, 10);
        Ui.idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void launcherShowsTabsAndFirstPageRows() {
        assertEquals(Arrays.asList("已上架", "已售罄", "仓库中"),
                Ui.texts(activity.findViewById(R.id.tabs), true));
        // The first tab's page is shown at start.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Arrays.asList("分组标题来了0", "分组标题来了1", "分组标题来了2", "分组标题来了3", "分组标题来了4"), titles(0));
    }

    @Test
    public void tabsAndSwipesChangeThePage() {
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tabs);
        click(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        // Dragging right from 30 to 250 moves back one page, from 2 to 1.
        drag(pager, 30, 250);
        assertEquals(1, pager.getCurrentItem());
        click(tabs.getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(5, titles(0).size()); // page 0 was made again, not doubled
    }

    @Test
    public void filterDrawerChoosesStoresAndResets() {
        TextView label = (TextView) activity.findViewById(R.id.tv_choosetype);
        int dark = activity.getResources().getColor(R.color.app_text_dark);
        View choose = activity.findViewById(R.id.lin_choosetype);
        click(choose);
        // The label takes the price colour while the drawer is open.
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(activity.getResources().getColor(R.color.app_text_price), label.getCurrentTextColor());
        click(choose);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(dark, label.getCurrentTextColor());
        click(choose);
        // Closing the drawer by dragging it right also sets the label back to dark, so the colour
        // follows the drawer and not only the button.
        drag(drawer, 150, 310);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(dark, label.getCurrentTextColor());

        click(choose);
        ViewGroup groups = (ViewGroup) activity.findViewById(R.id.tagview_group);
        ViewGroup sorts = (ViewGroup) activity.findViewById(R.id.tagview_sort);
        click(groups.getChildAt(0));
        // Ticking a second group replaces the first, so only 分组三 is checked.
        click(groups.getChildAt(2));
        click(sorts.getChildAt(2));
        assertChecked(groups, "分组三");
        assertChecked(sorts, "售价排序");
        View right = activity.findViewById(R.id.lin_right);
        click(right.findViewById(R.id.confirm));
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        // The confirm toast and the stored prefs both show id 3 for the third group and the third
        // sort.
        assertEquals("grop_id---3---sort_id---3", toast());
        LSharePreference prefs = LSharePreference.getInstance(activity);
        assertEquals("3", prefs.getString("group_id"));
        assertEquals("3", prefs.getString("sort_id"));

        click(right.findViewById(R.id.reset));
        // Joining the two values and expecting an empty string checks that both keys were reset to
        // empty.
        assertEquals("", prefs.getString("group_id") + prefs.getString("sort_id"));
        assertChecked(groups, null);
        assertChecked(sorts, null);
    }

    private static void assertChecked(ViewGroup tags, String text) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            CheckedTextView tag = (CheckedTextView) tags.getChildAt(i);
            // Each tag has to be checked exactly when its text equals text; a null text means no
            // tag is checked, and the tag's text is the failure message.
            assertEquals(tag.getText() + "", tag.getText().toString().equals(text), tag.isChecked());
        }
    }

    @Test
    public void toolbarNavigates() {
        String[] targets = {"ProductManageGroupSetting", "ProductManageSearch", "OrderManager"};
        int[] ids = {R.id.setting, R.id.img_search, R.id.test};
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            // The expected class names are built from the shared com.activity.Activity prefix and
            // each target suffix.
            assertEquals("com.activity.Activity" + targets[i],
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manageModeShowsTheEditBars() {
        click(page(0, R.id.manage));
        assertEquals(View.VISIBLE, row(0, 0).getVisibility());
        // The hidden rel_bottom belongs to the row, found through the checkbox's grandparent.
        assertEquals(View.GONE, ((View) row(0, 0).getParent().getParent()).findViewById(R.id.rel_bottom).getVisibility());
        assertEquals(View.GONE, page(0, R.id.lin_bottom).getVisibility());
        // Page 0 shows the four-button bar, and the toast reports that swiping is off.
        assertEquals(View.VISIBLE, page(0, R.id.rel_four_button).getVisibility());
        assertEquals("不能滑动", toast());
        click(page(0, R.id.confirm));
        assertEquals(View.GONE, row(0, 0).getVisibility());
        assertEquals("可以滑动", toast());

        // Jumps without animation, then idles so that page 2's fragment has its view.
        pager.setCurrentItem(2, false);
        Ui.idle();
        click(page(2, R.id.manage));
        assertEquals(View.GONE, page(2, R.id.rel_four_button).getVisibility());
        // Page 2 uses the three-button bar and confirm_2 in place of the four-button bar.
        assertEquals(View.VISIBLE, page(2, R.id.rel_three_button).getVisibility());
        click(page(2, R.id.confirm_2));
        assertEquals(View.VISIBLE, page(2, R.id.lin_bottom).getVisibility());
        assertEquals("可以滑动", toast());
    }

    @Test
    public void managePagerLockAndUnlock() {
        View choose = activity.findViewById(R.id.lin_choosetype);
        click(page(0, R.id.manage));
        drag(pager, 250, 30);
        // A tap given as touch events, from 2 to 2, not performClick, so it goes through the same
        // touch handling as the locked drawer.
        drag(choose, 2, 2);
        // While in manage mode neither the swipe nor the tap has any effect.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        click(page(0, R.id.confirm));
        drag(choose, 2, 2);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        click(choose);
        // Once manage mode is left and the drawer is closed, swiping left from 250 to 30 moves to
        // page 1.
        drag(pager, 250, 30);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void batchActionsConfirmThroughTheModel() throws Exception {
        click(page(0, R.id.manage));
        click(page(0, R.id.down_sale));
        assertEquals("请选择需要下架的商品", toast());
        click(row(0, 1));
        click(row(0, 3));
        click(page(0, R.id.down_sale));
        // The toast lists the ticked row positions, joined by commas.
        assertEquals("1,3", toast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("确认下架", "下架后商品将进入仓库中", "取消", "确定"),
                Ui.texts(dialog.getWindow().getDecorView(), false));
        click(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        // Reads the presenter's model through reflection to check what the confirmed take-down
        // set: type 2 and position -1.
        Object model = Ui.field(Ui.field(fragment(0), "mPresenter"), "mModel");
        assertEquals(2, Ui.field(model, "type"));
        assertEquals(-1, Ui.field(model, "position"));

        click(page(0, R.id.add_group));
        Dialog groups = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) groups.findViewById(R.id.recyclerview_group_name);
        // The group chooser lists five groups; ticking the third and confirming toasts 2 and
        // closes it.
        assertEquals(5, list.getChildCount());
        click(list.getChildAt(2).findViewById(R.id.checkbox));
        click(groups.findViewById(R.id.confirm));
        assertEquals("2", toast());
        assertFalse(groups.isShowing());

        pager.setCurrentItem(2, false);
        Ui.idle();
        click(page(2, R.id.manage));
        click(row(2, 0));
        click(page(2, R.id.up_sale));
        dialog = ShadowDialog.getLatestDialog();
        // On page 2 the batch action is putting products up for sale, with its own dialog title.
        assertEquals("确认上架", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        click(dialog.findViewById(R.id.cancle));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ticksStayWhenTheRowsAreRedrawn() {
        click(page(0, R.id.manage));
        click(row(0, 1));
        // Leaves manage mode with row 1 ticked; the redrawn rows have to keep that tick.
        click(page(0, R.id.confirm));
        click(page(0, R.id.manage));
        assertTrue(row(0, 1).isChecked());
        click(page(0, R.id.delete));
        // Delete reports only position 1, so no other tick was added while the rows were redrawn.
        assertEquals("1", toast());
    }

    @Test
    public void selectAllWithARowUnticked() {
        click(page(0, R.id.manage));
        CheckBox all = (CheckBox) page(0, R.id.checkbox_all);
        click(all);
        click(page(0, R.id.delete));
        // Select-all ticks every position, 0 to 4.
        assertEquals("0,1,2,3,4", toast());
        click(row(0, 2));
        assertFalse(all.isChecked());
        click(page(0, R.id.delete));
        // Unticking row 2 clears select-all and drops only position 2 from the list.
        assertEquals("0,1,3,4", toast());
        click(row(0, 2));
        // Ticking row 2 again makes all five ticked, so select-all turns back on.
        assertTrue(all.isChecked());
    }
}
