/*
 * Builds one FragmentShopClassify for each comma-separated id in the "ids" extra, giving each its
 * id as the "id" argument. The pages go into a ViewPager, and the TabLayout takes its labels from
 * the "titles" extra. The fragments are created once in onCreate and kept in a list, and the
 * adapter serves those same instances. The activity stores itself in a static field and keeps
 * binding public.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentShopClassify;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityShopClassifyBinding;

/**
 * Shops by category: one FragmentShopClassify page per category of the intent's comma-separated
 * "ids" and "titles" extras, each page's category passed as "id". The pages read binding.edittext
 * (the search text) and resize binding.pager.
 */
public class ActivityShopClassify extends BaseActivity {
    /**
     * Set in onCreate to the most recently created instance.
     */
    public static ActivityShopClassify activityShopClassify;
    public ActivityShopClassifyBinding binding;
    private List<FragmentShopClassify> fragments = new ArrayList<>();
    /**
     * Starts empty so getPageTitle still works when no ids were given.
     */
    private String[] titles = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShopClassify = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_classify);
        initToolBar(binding.toolbar, "店铺分类");
        String ids = getIntent().getStringExtra("ids");
        String names = getIntent().getStringExtra("titles");
        // A null or empty "ids" extra leaves the fragment list empty, so the pager shows no pages.
        if (ids != null && ids.length() > 0) {
            String[] idList = ids.split(",");
            // Without a "titles" extra the ids serve as the titles. With one, its count may differ
            // from the ids': ids "3,7" and titles "A" give the tabs "A" and "".
            titles = names == null ? idList : names.split(",");
            for (String id : idList) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                FragmentShopClassify fragment = new FragmentShopClassify();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        binding.pager.setAdapter(new ClassifyPagerAdapter(getSupportFragmentManager()));
        binding.tabs.setupWithViewPager(binding.pager);
    }

    class ClassifyPagerAdapter extends FragmentStatePagerAdapter {
        ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position < titles.length ? titles[position] : "";
        }
    }
}
