/*
 * Hosts the four main tabs as fragments in a ViewPager2 and keeps it in step with a custom tab
 * bar. Selecting a tab sets the pager page without animation, and each page change sets the tab
 * back, so the two stay in sync. Swiping is turned off, so only the tab bar changes pages. A back
 * press ends the app only if it comes within two seconds of the previous one.
 */
package com.norraro.fastjob.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.databinding.ActivityMainBinding;
import com.norraro.fastjob.manager.AppManager;
import com.norraro.fastjob.view.tablayout.CommonTabLayout;
import com.norraro.fastjob.view.tablayout.listener.OnTabSelectListener;
import com.norraro.fastjob.view.tablayout.utils.CustomTabEntity;
import com.norraro.fastjob.view.tablayout.utils.TabEntity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private ViewPager2 mainVp;
    private CommonTabLayout commontabLayout;
    /**
     * These three arrays run in parallel and are indexed by tab position. The loop in `onCreate`
     * bounds itself by `mTitles.length`, so the icon arrays must be at least that long.
     */
    private String[] mTitles = {"首页", "精选", "消息", "我的"};
    private int[] mIconUnselectIds = {R.drawable.tabbar_job, R.drawable.tabbar_main, R.drawable.tabbar_msg, R.drawable.tabbar_my};
    private int[] mIconSelectIds = {R.drawable.tabbar_job_select, R.drawable.tabbar_main_select, R.drawable.tabbar_msg_select, R.drawable.tabbar_my_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private HomeFragment homeFragment;
    private JobFragment jobFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public ActivityMainBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }


    /**
     * Builds the tag `android:switcher:<pager id>:<position>`. It returns the fragment the
     * FragmentManager already holds under that tag, or the newly created one when nothing is
     * found.
     */
    private Fragment instantiateFragment(ViewPager2 vp,int position, Fragment fragment) {
        String tag = "android:switcher:" + vp.getId() + ":" + position;
        Fragment wantedFragment = getSupportFragmentManager().findFragmentByTag(tag);
        return wantedFragment != null ? wantedFragment : fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainVp = getBinding().mainVp;
        commontabLayout = getBinding().commontabLayout;
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        homeFragment = new HomeFragment();
        jobFragment = new JobFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();
        // The order of these adds fixes the page order, which must match the order of the tab
        // arrays.
        mFragments.add(instantiateFragment(mainVp,0, homeFragment));
        mFragments.add(instantiateFragment(mainVp,1, jobFragment));
        mFragments.add(instantiateFragment(mainVp,2, messageFragment));
        mFragments.add(instantiateFragment(mainVp,3, mineFragment));

        mainVp.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances held in `mFragments` rather than creating new ones, so
                // each position always maps to the same object.
                return mFragments.get(position);
            }
            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        commontabLayout.setTabData(mTabEntities);
        commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page without smooth scrolling.
                mainVp.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                commontabLayout.setCurrentTab(position);
            }
        });

        mainVp.setUserInputEnabled(false);
        // A limit of 4 with four pages keeps every page alive once it has been created.
        mainVp.setOffscreenPageLimit(4);
    }

    private long mExitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // `mExitTime` starts at 0, so the first press always shows the toast and records
                // the time. A second press within 2000 ms calls `killAll`; a later one shows the
                // toast again and starts a new window.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    //弹出提示，可以有多种方式
                    ToastUtils.show("再按一次退出应用！");
                    mExitTime = System.currentTimeMillis();
                } else {
                    AppManager.getAppManager().killAll();//退出APP方法
                }
                // Returning true consumes the back key, so the default handling never finishes the
                // activity here.
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
