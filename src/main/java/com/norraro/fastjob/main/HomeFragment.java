/*
 * Builds the home screen: a collapsing header (search bar, ad banner, horizontal row of
 * recommended categories) above a tab strip and a pager of job lists. One user-config request,
 * fired on first load and on each pull-to-refresh, supplies all header content and tab titles;
 * setData rebuilds the header and pager from it each time and saves several config values through
 * SPUtils. The app bar's offset listener links scrolling to the refresh control, a floating search
 * bar and the tab strip's background. The HTTP callbacks end the refresh spinner when a request
 * ends.
 */
package com.norraro.fastjob.main;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseFragment;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.UserConfigBean;
import com.norraro.fastjob.databinding.FragmentHomeBinding;
import com.norraro.fastjob.info.InfoActivity;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.job.JobClassActivity;
import com.norraro.fastjob.main.adapter.MyBannerAdapter;
import com.norraro.fastjob.main.adapter.RecommendAdapter;
import com.norraro.fastjob.net.request.UserConfigRequestApi;
import com.norraro.fastjob.search.SearchActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.utils.Utils;
import com.norraro.fastjob.view.RefreshHeaderView.TodayNewsHeader;
import com.norraro.fastjob.view.SweetAlertDialog;
import com.norraro.fastjob.view.tablayout.SlidingTabLayout;
import com.norraro.fastjob.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private SmartRefreshLayout refreshView;
    private SlidingTabLayout mTabView;
    private ViewPager mViewPager;
    private HomeViewPagerAdapter fragmentAdapter;
    private AppBarLayout mAppBarLayout;
    private LinearLayout mFloatSearchLl;
    private LinearLayout mHeaderLl;
    /**
     * Starts at -1, which no real offset from an expanded bar equals, so the first callback
     * (offset 0) is never skipped by the duplicate check.
     */
    private int oldVerticalOffset = -1;
    /**
     * Last value reported by the app bar; 0 until the bar has something to collapse.
     */
    private int totalScrollRange;


    @Override
    protected FragmentHomeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater);
    }

    @Override
    protected void initPrepare() {
        refreshView = getBinding().refreshView;
        mFloatSearchLl = getBinding().llFloatSearch;
        mAppBarLayout = getBinding().appBar;
        mTabView = getBinding().tabLayout;
        mViewPager = getBinding().viewPager;
        mHeaderLl = getBinding().llHeader;
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshView.setRefreshHeader(new TodayNewsHeader(mContext));

        mFloatSearchLl.findViewById(R.id.include_home_top_rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
                // The listener can fire again with an unchanged offset; skipping it avoids
                // resetting visibility and backgrounds for nothing.
                if (oldVerticalOffset == verticalOffset) {
                    return;
                }
                // The offset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so pull-to-refresh works only at the very top and cannot fight the
                // collapse gesture.
                if (verticalOffset == 0) {
                    refreshView.setEnabled(true);
                } else {
                    refreshView.setEnabled(false);
                }
                // The floating search bar appears once the header has scrolled up at least 40dp,
                // e.g. offset -150px against 40dp = 120px at density 3.
                if (verticalOffset <= -Utils.dp2px(40)) {
                    mFloatSearchLl.setVisibility(View.VISIBLE);
                } else {
                    mFloatSearchLl.setVisibility(View.GONE);
                }
                // Fully collapsed means the offset reaches the whole range, e.g. range 300 and
                // offset -300. The nonzero check keeps a bar with no range, where 0 >= 0, from
                // counting as collapsed.
                if (Math.abs(verticalOffset) >= totalScrollRange && totalScrollRange != 0) {
                    mTabView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_white_10_top_bg));
                } else {
                    mTabView.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                oldVerticalOffset = verticalOffset;
            }
        });


        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getConfig();
            }
        });
    }

    @Override
    protected void initData() {
        getConfig();
    }


    @Override
    public void onStart(Call call) {
        super.onStart(call);
    }


    @Override
    public void onEnd(Call call) {
        super.onEnd(call);
        // Runs at the end of every request tied to this fragment, success or failure, so the
        // refresh header never stays spinning.
        refreshView.finishRefresh();
    }

    private void getConfig() {
        EasyHttp.post(this)
                .api(new UserConfigRequestApi())
                .request(new HttpCallback<HttpData<UserConfigBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UserConfigBean> result) {
                        // Any exception thrown while building the header or reading config fields
                        // ends up here and is shown as a generic data-error toast.
                        try {
                            setData(result.getData());
                        } catch (Exception e) {
                            ToastUtils.show(getString(R.string.http_data_explain_error));

                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void setData(UserConfigBean data) {
        // The header is cleared first because every refresh adds fresh top, banner and recommend
        // views. Without this they would pile up. Their order here is their on-screen order.
        mHeaderLl.removeAllViews();
        addTopView();
        addBannerView(data.getAdsense());
        addRecommendView(data);
        initViewpager(data);
        SPUtils.getInstance().putString(data.getIs_sh(), "is_sh");
        SPUtils.getInstance().putString(data.getIs_sh_msg(), "is_sh_msg");
        SPUtils.getInstance().putString(data.getShare_img(), "share_img");
        SPUtils.getInstance().putString(data.getShare_title(), "share_title");
        // The help text is stored only when it is non-empty, so a blank server value does not
        // overwrite an earlier one.
        if (data.getWdbz() != null) {
            if (!TextUtils.isEmpty(data.getWdbz())) {
                SPUtils.getInstance().putString(data.getWdbz(), "help_wdbz");
            }
        }


        // The notice dialog shows only when nothing has been stored under is_tk and the server
        // sends "1". Storing the value first means later refreshes find it set and do not show the
        // dialog again.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("", "is_tk")) && data.getIs_tk().equals("1")) {
            SPUtils.getInstance().putString(data.getIs_tk(), "is_tk");

            new SweetAlertDialog.Builder(getActivity())
                    .setMessage(data.getTk_con() + "")
                    .setPositiveButton("去修改", new SweetAlertDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            mContext.startActivity(new Intent(mContext, InfoActivity.class));
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new SweetAlertDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

    }

    private void addTopView() {
        View topView = getLayoutInflater().inflate(R.layout.top_view_layout, mHeaderLl, false);
        topView.findViewById(R.id.include_home_top_rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
            }
        });
        // This view carries a second copy of the search entry that scrolls away with the header.
        // The floating one in llFloatSearch takes over once the header has scrolled up.
        mHeaderLl.addView(topView);
    }

    private void addBannerView(List<UserConfigBean.AdsenseDTO> list) {
        View inflate = getLayoutInflater().inflate(R.layout.banner_layout, mHeaderLl, false);
        Banner banner = inflate.findViewById(R.id.banner);
        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(list);
        banner.setAdapter(myBannerAdapter)
                .setIndicator(new RoundLinesIndicator(mContext))
                .setBannerRound(Utils.dp2px(10))
                .start();
        myBannerAdapter.setOnBannerListener(new OnBannerListener<UserConfigBean.AdsenseDTO>() {
            @Override
            public void OnBannerClick(UserConfigBean.AdsenseDTO data, int position) {
                // Banner items flagged "1" open their URL in the web screen; any other flag opens
                // the job detail screen by id.
                if (data.getIs_csj().equals("1"))
                    WebActivity.start(mContext, "", data.getUrl());
                else
                    JobActivity.start(mContext, data.getId());
            }
        });
        mHeaderLl.addView(inflate);
    }


    private void initViewpager(UserConfigBean data) {
        List<UserConfigBean.ClassDTO> classList = data.getClassX();
        // One extra slot for the fixed first tab, so two categories give three titles: "首页", then
        // the two category titles.
        String[] tabTitles = new String[classList.size() + 1];
        tabTitles[0] = "首页";
        for (int i = 0; i < classList.size(); i++) {
            tabTitles[i + 1] = classList.get(i).getTitle();
        }
        // A new adapter is set on each refresh, so the pager and tab strip always match the latest
        // category list.
        fragmentAdapter = new HomeViewPagerAdapter(tabTitles);
        mViewPager.setAdapter(fragmentAdapter);
        mTabView.setViewPager(mViewPager, tabTitles);
    }


    class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;

        // Reuse a fragment already attached under the pager's tag, otherwise use the given one
        private Fragment instantiateFragment(ViewPager vp, int position, Fragment replace) {
            String name = "android:switcher:" + vp.getId() + ":" + position;
            Fragment fragment = getChildFragmentManager().findFragmentByTag(name);
            if (fragment != null)
                return fragment;
            return replace;
        }


        public HomeViewPagerAdapter(String[] titles) {
            super(getChildFragmentManager());
            this.titles = titles;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page is a HomeItemFragment of type 0 with its tab title as the filter,
            // including the first tab, which filters by "首页". The new fragment is built before the
            // lookup and is discarded when a tagged one is found.
            return instantiateFragment(mViewPager, position, HomeItemFragment.newInstance(0, titles[position]));
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private void addRecommendView(UserConfigBean data) {
        List<UserConfigBean.LbClassDTO> list = data.getLbClass();
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_white_10_bg));

        // Added before the margins are set because getLayoutParams is null until a parent assigns
        // them. Adding to a LinearLayout gives LinearLayout.LayoutParams, which makes the cast
        // below valid.
        mHeaderLl.addView(recyclerView);
        recyclerView.setPadding(Utils.dp2px(5), Utils.dp2px(5), Utils.dp2px(5), Utils.dp2px(5));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params.leftMargin = Utils.dp2px(15);
        params.rightMargin = Utils.dp2px(15);
        params.bottomMargin = Utils.dp2px(15);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecommendAdapter recommendAdapter = new RecommendAdapter();
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setList(list);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked category's title goes to the category job list screen as the "title"
                // extra.
                UserConfigBean.LbClassDTO item = (UserConfigBean.LbClassDTO) adapter.getData().get(position);
                mContext.startActivity(new Intent(mContext, JobClassActivity.class).putExtra("title", item.getTitle()));
            }
        });
        // Posted so it runs after the header has been laid out with all three added views. Reading
        // the height earlier would miss them.
        mHeaderLl.post(new Runnable() {
            @Override
            public void run() {
                int height = mHeaderLl.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = getBinding().llBg.getLayoutParams();
                // The background block is 70dp shorter than the header, e.g. header 600px at
                // density 3 gives 600 - 210 = 390px.
                layoutParams.height = height - Utils.dp2px(70);
                getBinding().llBg.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void onInvisible() {

    }

}
