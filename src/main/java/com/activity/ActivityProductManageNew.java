/*
 * Shows a seller's products in three tabbed pages, with a right-hand drawer where one group tag
 * and one sort tag can be picked. onCreate inflates the binding first, then wires the click
 * handlers, builds the pager and fills the two tag lists, since each of those steps reads views
 * from the binding. Tag taps store the chosen ids in group_id and sort_id, and the confirm and
 * reset buttons write both ids to shared preferences. A broadcast registered under VIEW_PAGER
 * switches pager swiping and the filter row on or off, and onDestroy removes that registration.
 */
package com.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.View;

import com.base.BaseActivity;
import com.common.LSharePreference;
import com.common.broadcast.BroadcastManager;
import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.quarevex.FragmentProductManageNew;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductManageNewBinding;

public class ActivityProductManageNew extends BaseActivity {

    /**
     * Action name for the receiver registered in onCreate; a sender must use this exact string and
     * put a string extra named "flag".
     */
    public static final String VIEW_PAGER = "VIEW_PAGER";
    private ActivityProductManageNewBinding binding = null;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<String> fragmentTitle = new ArrayList<>();
    private List<String> id = new ArrayList<>();
    /**
     * Id of the tapped group tag as a string, or empty when none is chosen; reset and the initial
     * value both leave it empty.
     */
    private String group_id = "";
    /**
     * Parallel to groupid: entry i of this array is the label for the tag whose id is groupid[i],
     * and initTagListView loops over this array's length while indexing groupid.
     */
    private String[] grouptitle = new String[]{"分组一", "分组二", "分组三", "分组四", "分组五", "分组六"};
    private String[] groupid = new String[]{"1", "2", "3", "4", "5", "6"};
    private String sort_id = "";
    /**
     * Parallel to sortid in the same way as the group arrays, with three labels for three ids.
     */
    private String[] sorttitle = new String[]{"销量排序", "收藏排序", "售价排序"};
    private String[] sortid = new String[]{"1", "2", "3"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three init calls below, because each of them reaches
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_new);
        initClick();
        initFragment();
        initTagListView();

        BroadcastManager.getInstance(context).addAction(VIEW_PAGER, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log("123" + intent.getStringExtra("flag"));
                // Only the exact value "true" enables swiping and the filter row; any other value
                // disables both, and flag is set to the opposite of the enabled state.
                if (intent.getStringExtra("flag").equals("true")) {
                    Toast("可以滑动");
                    setTabLayout(true);
                    flag = false;
                    // With the row not clickable, its handler in initClick cannot open the drawer,
                    // so the filter is locked while swiping is off.
                    binding.linChoosetype.setClickable(true);
                    binding.viewpager.setScrollable(true);
                } else {
                    Toast("不能滑动");
                    setTabLayout(false);
                    flag = true;
                    binding.linChoosetype.setClickable(false);
                    binding.viewpager.setScrollable(false);
                }
            }
        });


    }

    private void setTabLayout(Boolean aBoolean) {
    }

    private void initClick() {
        binding.test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityOrderManager.class);
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityProductManageGroupSetting.class);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityProductManageSearch.class);
            }
        });
        binding.linChoosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label colour is also set here, but the drawer listener below sets it as
                // well, so the colour stays right when the drawer is swiped open or shut instead
                // of tapped.
                if (binding.drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_dark));
                } else {
                    binding.drawerlayout.openDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_price));
                }
            }
        });
        // The toggle is used for its open and closed callbacks, which recolour tvChoosetype
        // however the drawer changes state.
        binding.drawerlayout.addDrawerListener(new ActionBarDrawerToggle(context, binding.drawerlayout, binding.toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_dark));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_price));
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are cleared and saved as empty strings, then the tag lists are rebuilt
                // so that no tag shows as checked.
                group_id = "";
                sort_id = "";
                LSharePreference.getInstance(context).setString("group_id", group_id);
                LSharePreference.getInstance(context).setString("sort_id", sort_id);
                // initTagListView clears both views before adding tags, so calling it again does
                // not duplicate them.
                initTagListView();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast("grop_id---" + group_id + "---sort_id---" + sort_id);
                binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                // The current picks are stored under the keys "group_id" and "sort_id"; an id left
                // unpicked is stored as an empty string.
                LSharePreference.getInstance(context).setString("group_id", group_id);
                LSharePreference.getInstance(context).setString("sort_id", sort_id);
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i).getUserVisibleHint()) {
                    }
                }
            }
        });
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Each title becomes one page, in this order, and also serves as the tab label.
        fragmentTitle.add("已上架");
        fragmentTitle.add("已售罄");
        fragmentTitle.add("仓库中");
        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            // Each fragment gets its tab title in its arguments under the key "title".
            bundle.putString("title", fragmentTitle.get(i));
            FragmentProductManageNew fragmentManage = new FragmentProductManageNew();
            fragmentManage.setArguments(bundle);
            fragmentList.add(fragmentManage);
        }
        // The adapter keeps these same list objects, so the count of pages comes from
        // fragmentTitle.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        binding.viewpager.setAdapter(adapter);
        // The tab strip takes its labels from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpager);

    }


    /**
     * 初始化tagListView
     */
    private void initTagListView() {
        // Both views are emptied first so the method can be called again on reset.
        binding.tagviewGroup.clearAllTag();
        binding.tagviewSort.clearAllTag();
        binding.tagviewGroup.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewGroup.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                binding.tagviewGroup.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl, getResources().getColor(R.color.app_text_dark), getResources().getColor(R.color.app_btn));
                // The tag's integer id becomes the string kept for saving; tapping the third group
                // tag, id 3, sets group_id to "3".
                group_id = tag.getId() + "";
            }
        });
        for (int i = 0; i < grouptitle.length; i++) {
            Tag tag = new Tag();
            // Each groupid entry must be a valid integer string, otherwise parseInt throws
            // NumberFormatException.
            tag.setId(Integer.parseInt(groupid[i]));
            tag.setTitle(grouptitle[i]);
            tag.setChecked(false);
            binding.tagviewGroup.addTag(tag);
        }
        binding.tagviewSort.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewSort.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                binding.tagviewSort.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl, getResources().getColor(R.color.app_text_dark), getResources().getColor(R.color.app_btn));
                // As with groups, tapping the sort tag with id 2 sets sort_id to "2".
                sort_id = tag.getId() + "";
            }
        });
        for (int i = 0; i < sorttitle.length; i++) {
            Tag tag = new Tag();
            tag.setId(Integer.parseInt(sortid[i]));
            tag.setTitle(sorttitle[i]);
            tag.setChecked(false);
            binding.tagviewSort.addTag(tag);
        }
    }

    /**
     * Set by the broadcast receiver, true while swiping is disabled.
     */
    private boolean flag = false;

    /**
     * Pages come from the fragment list and titles from the title list; both are filled together
     * in initFragment, so their sizes match.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in initFragment for that position rather than
            // creating a new one.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that onCreate registered under VIEW_PAGER.
        BroadcastManager.getInstance(context).destroy(VIEW_PAGER);
    }
}
