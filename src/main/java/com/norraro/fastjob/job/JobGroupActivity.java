/*
 * Shows one company card per entry of the UserConfigBean passed in the intent, in a horizontal
 * snapping strip above a pager with one job-list fragment per entry, and keeps the two in step.
 * When the strip settles on a card, the pager moves to that page. When a page is selected, that
 * entry's background image is loaded and the strip scrolls to it. The "index" extra picks the
 * starting entry. An app bar offset listener shows the toolbar title when the header is fully
 * collapsed and hides it when it is fully expanded.
 */
package com.norraro.fastjob.job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.UserConfigBean;
import com.norraro.fastjob.databinding.ActivityJobGroupBinding;
import com.norraro.fastjob.job.adapter.JobImageTitleAdapter;
import com.norraro.fastjob.main.HomeItemFragment;

import java.util.List;

public class JobGroupActivity extends BaseActivity<ActivityJobGroupBinding> {
    private UserConfigBean configBean;
    private JobImageTitleAdapter adapter;
    private int totalScrollRange;
    /**
     * Starts at -1 rather than 0, so the first offset report (normally 0, fully expanded) is not
     * skipped as a repeat.
     */
    private int oldVerticalOffset = -1;
    private ViewPagerAdapter fragmentAdapter;

    private int index = 0;
    private ViewPager mViewPager;

    @Override
    public ActivityJobGroupBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityJobGroupBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .titleBar(getBinding().toolbar)
                .init();
        index = getIntent().getIntExtra("index", 0);
        configBean = (UserConfigBean) getIntent().getSerializableExtra("data");
        mViewPager = getBinding().viewPager;
        getBinding().toolbarTitle.setText("公司招聘");
        getBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
                // Repeated callbacks with the same offset are ignored; offsets between expanded
                // and collapsed leave the title as it was.
                if (oldVerticalOffset == verticalOffset) {
                    return;
                }
                if (verticalOffset == 0) {
                    // 完全打开状态
                    getBinding().toolbarTitle.setVisibility(View.GONE);
                }
                // The non-zero check stops a header with no scroll range from counting offset 0 as
                // collapsed. Example: with range 300, offset -300 shows the title.
                if (Math.abs(verticalOffset) >= totalScrollRange && totalScrollRange != 0) {
                    // 完全折叠状态
                    getBinding().toolbarTitle.setVisibility(View.VISIBLE);
                }
                oldVerticalOffset = verticalOffset;
            }
        });
        initViewPager();
    }


    private void initViewPager() {
        // Without config data or a user list, neither the strip nor the pager gets an adapter, and
        // the screen stays empty.
        if (configBean == null || configBean.getUserInfos() == null) {
            return;
        }
        List<UserConfigBean.UserInfosDTO> userInfosDTOS = configBean.getUserInfos();
        adapter = new JobImageTitleAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().coverflow.setLayoutManager(linearLayoutManager);
        getBinding().coverflow.setAdapter(adapter);
        // The snap helper makes the strip settle with one card centred, so findSnapView below
        // returns that card.
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getBinding().coverflow);
        adapter.setList(userInfosDTOS);
        getBinding().coverflow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only once scrolling has stopped. Any exception while finding the centred
                // card is swallowed, and the page stays as it was.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        View centerView = pagerSnapHelper.findSnapView(linearLayoutManager);
                        int pos = getBinding().coverflow.getChildAdapterPosition(centerView);
                        // If the page changes, onPageSelected scrolls the strip to the same
                        // position, so the two do not keep driving each other.
                        mViewPager.setCurrentItem(pos);
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }
        });

        // Pages are built in list order, so a position means the same entry in the strip, the
        // pager and userInfosDTOS.
        String[] userIds = new String[userInfosDTOS.size()];
        for (int i = 0; i < userInfosDTOS.size(); i++) {
            userIds[i] = userInfosDTOS.get(i).getId();
        }
        fragmentAdapter = new ViewPagerAdapter(userIds);
        mViewPager.setAdapter(fragmentAdapter);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the user list directly, which is valid because the page
                // count equals the list size.
                Glide.with(mContext)
                        .asBitmap()
                        .load(userInfosDTOS.get(position).getBjimg())
                        .into(getBinding().ivBg);
                getBinding().coverflow.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The background is loaded here as well because setCurrentItem(0) on a pager already at
        // page 0 does not call onPageSelected. An index outside the list leaves page 0 showing
        // with no background.
        if (index >= 0 && index < userInfosDTOS.size()) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(userInfosDTOS.get(index).getBjimg())
                    .into(getBinding().ivBg);
            getBinding().coverflow.scrollToPosition(index);
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * Adapter with one HomeItemFragment per user id, created with type 1.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;

        /**
         * Returns a fragment already registered under this pager's switcher tag for the position,
         * if there is one; otherwise it returns the fragment passed in.
         */
        private Fragment instantiateFragment(ViewPager viewPager, int position, Fragment fragment) {
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment wantedFragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (wantedFragment != null) {
                return wantedFragment;
            }
            return fragment;
        }

        public ViewPagerAdapter(String[] titles) {
            super(getSupportFragmentManager());
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is created on every call, even when an existing one is found and
            // returned instead.
            return instantiateFragment(mViewPager, position, HomeItemFragment.newInstance(1, titles[position]));
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the user id itself.
            return titles[position];
        }
    }
}
