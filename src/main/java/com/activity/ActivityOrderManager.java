/*
 * Shows orders by state in tabs. A ViewPager's adapter builds a fresh FragmentOrder for each page
 * and hands it the state code as the "id" argument. A TabLayout takes its labels from the
 * adapter's page titles.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentOrder;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityOrderManagerBinding;

/**
 * 订单管理: one FragmentOrder page per order state, the state passed as "id".
 */
public class ActivityOrderManager extends BaseActivity {
    /**
     * TITLES and STATES are matched by index, so 待付款 at index 1 sends state "1"; getCount reads
     * TITLES, so STATES needs at least as many entries.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private static final String[] STATES = {"0", "1", "2", "3", "4"};
    private ActivityOrderManagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_manager);
        initToolBar(binding.toolbar, "订单管理");
        binding.pager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter so the tabs are built from the adapter's count and titles.
        binding.tabs.setupWithViewPager(binding.pager);
    }

    class OrderPagerAdapter extends FragmentStatePagerAdapter {
        OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("id", STATES[position]);
            FragmentOrder fragment = new FragmentOrder();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
