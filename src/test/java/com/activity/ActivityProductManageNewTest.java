package com.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivityProductManageNewTest {

    @Test
    public void launcherShowsTabsAndFirstPageRows() {
        ActivityProductManageNew activity = Robolectric.setupActivity(ActivityProductManageNew.class);
        Ui.idle();
        assertEquals(Arrays.asList("已上架", "已售罄", "仓库中"),
                Ui.texts(activity.findViewById(R.id.tabs), true));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.rvorder);
        List<String> titles = new ArrayList<>();
        for (String text : Ui.texts(rows, true)) {
            if (text.startsWith("分组标题来了")) {
                titles.add(text);
            }
        }
        assertEquals(Arrays.asList("分组标题来了0", "分组标题来了1", "分组标题来了2", "分组标题来了3", "分组标题来了4"), titles);
    }
}
