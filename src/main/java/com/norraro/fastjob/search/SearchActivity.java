/*
 * Job search screen: a typed keyword, a saved history of up to 30 past keywords, or a name from a
 * server-supplied list starts a search, and the results fill a paged list. Every search goes
 * through searchJob, which resets page to 0 and calls getData; the load-more listener calls
 * getData again for the next page. The isClass flag is set by whichever control started the
 * search. It decides whether getData sends the field text as a search term or as a class, and
 * whether the keyword is added to history. History lives in lastKeywords and is saved as JSON
 * through SPUtils.
 */
package com.norraro.fastjob.search;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.utils.ToastUtils;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.JobItemBean;
import com.norraro.fastjob.bean.JobListBean;
import com.norraro.fastjob.bean.UserConfigBean;
import com.norraro.fastjob.databinding.ActivitySearchBinding;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.net.request.MainListRequestApi;
import com.norraro.fastjob.net.request.UserConfigRequestApi;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.view.SweetAlertDialog;
import com.norraro.fastjob.view.flowLayout.FlowLayoutAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Page index sent with the next request. searchJob sets it to 0, and getData raises it only
     * after a non-empty page arrives, so after a failed or empty response the same page is asked
     * for again.
     */
    private int page = 0;
    private JobItemAdapter itemAdapter;
    /**
     * Search history, newest first, capped at 30 entries. flowLayoutAdapter is built on this same
     * list object, so changes show once notifyDataSetChanged is called.
     */
    private LinkedList<String> lastKeywords = new LinkedList<>();
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    /**
     * Shows the names from the user config response; tapping one searches by class, and the name
     * is not added to history.
     */
    private FlowLayoutAdapter<String> rmFlowLayoutAdapter;
    /**
     * getData reads this on every page, including load-more pages, so it must be set before
     * searchJob runs.
     */
    private boolean isClass = false;

    @Override
    public ActivitySearchBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySearchBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemAdapter = new JobItemAdapter();

        // The empty view is inflated with the RecyclerView's parent for its layout params but is
        // not attached here; the adapter shows it when its list is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ((ImageView) emptyView.findViewById(R.id.iv_item_empty)).setImageResource(R.drawable.bg_search_empty_result);
        itemAdapter.setEmptyView(emptyView);

        itemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Load-more stays off until the first page of a search answers, so an empty list does not
        // trigger getData before any search.
        itemAdapter.getLoadMoreModule().setEnableLoadMore(false);

        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JobItemBean jobItemBean = (JobItemBean) adapter.getData().get(position);
                JobActivity.start(mContext, jobItemBean.getId());
            }
        });

        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(itemAdapter);

        getBinding().etSearch.setFocusable(true);
        getBinding().etSearch.setFocusableInTouchMode(true);
        getBinding().etSearch.requestFocus();
        getBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every branch returns false, so the text view also goes on with its default
                // handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Without a key event only the keyboard's search action runs a search.
                    if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return false;
                    }
                    String text = getBinding().etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToast(mContext, "请输入关键字");
                        return false;
                    }
                    // A typed search is always a keyword search, even if the previous search was
                    // by class.
                    isClass = false;
                    searchJob(text);
                }
                return false;
            }
        });

        getBinding().etSearch.setClearButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field brings back the history panel and empties the results, so the
                // empty view shows.
                getBinding().llSearchHistory.setVisibility(View.VISIBLE);
                itemAdapter.setList(null);
            }
        });

        getBinding().ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage("你确定要删除历史搜索记录吗？")
                        .setPositiveButton("确定", new SweetAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                                clearLastKeywords();
                            }
                        })
                        .setNegativeButton("取消", new SweetAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // History is read before flowLayoutAdapter wraps lastKeywords, so the first layout already
        // shows it without a notify call.
        loadLastKeywords();
        flowLayoutAdapter = new FlowLayoutAdapter<String>(lastKeywords) {
            @Override
            public void bindDataToView(ViewHolder viewHolder, int itemPosition, String item) {
                viewHolder.setText(R.id.tv_keyword, item);
            }

            @Override
            public void onItemClick(int position, String item) {
                isClass = false;
                getBinding().etSearch.setText(item);
                if (getBinding().etSearch.getText() != null) {
                    // The caret goes to the end of the trimmed text; if the item has trailing
                    // spaces, it lands before them.
                    getBinding().etSearch.setSelection(getBinding().etSearch.getText().toString().trim().length());
                }
                // getData reads the query back from etSearch, so the text must be set before this
                // call.
                searchJob(item);
            }

            @Override
            public int getItemLayoutID(int position, String item) {
                return R.layout.layout_item_search_history;
            }
        };
        getBinding().lvKeywordData.setAdapter(flowLayoutAdapter);


        // Starts empty; getConfig fills it when its response arrives.
        rmFlowLayoutAdapter = new FlowLayoutAdapter<String>(new ArrayList<String>()) {
            @Override
            public void bindDataToView(ViewHolder viewHolder, int itemPosition, String item) {
                viewHolder.setText(R.id.tv_keyword, item);
            }

            @Override
            public void onItemClick(int position, String item) {
                isClass = true;
                getBinding().etSearch.setText(item);
                if (getBinding().etSearch.getText() != null) {
                    getBinding().etSearch.setSelection(getBinding().etSearch.getText().toString().trim().length());
                }
                searchJob(item);
            }

            @Override
            public int getItemLayoutID(int position, String item) {
                return R.layout.layout_item_search_history;
            }
        };
        getBinding().rmKeywordData.setAdapter(rmFlowLayoutAdapter);

        getConfig();

    }

    // 保存搜索记录
    private void saveLastKeywords() {
        // Serializes the whole history to a JSON array and stores it through SPUtils with the name
        // JobKeywords, which loadLastKeywords also uses.
        Gson gson = new Gson();
        String json = gson.toJson(lastKeywords);
        SPUtils.getInstance().putString(json, "JobKeywords");
    }

    /**
     * The empty list is saved as well, so history stays cleared after the screen is opened again.
     */
    private void clearLastKeywords() {
        lastKeywords.clear();
        saveLastKeywords();
        flowLayoutAdapter.notifyDataSetChanged();
    }

    // 添加搜索关键字
    private void addSearchKeyword(String keyword) {
        // Only a new keyword makes a full list of 30 drop its oldest entry.
        if (lastKeywords.size() >= 30 && !lastKeywords.contains(keyword)) {
            lastKeywords.removeLast();
        }
        // Example: with history [a, b, c], searching b removes it and puts it first, giving [b, a,
        // c]. With 30 entries, a repeat keyword keeps the size at 30 because nothing is dropped.
        if (lastKeywords.contains(keyword)) {
            lastKeywords.remove(keyword);
        }
        lastKeywords.addFirst(keyword);
        saveLastKeywords();
        flowLayoutAdapter.notifyDataSetChanged();
    }

    // 读取搜索记录
    private void loadLastKeywords() {
        // An empty stored value means nothing was saved, and the list stays empty.
        String json = SPUtils.getInstance().getString("", "JobKeywords");
        if (!TextUtils.isEmpty(json)) {
            // TypeToken keeps the generic type, so Gson builds a LinkedList of strings.
            Type type = new TypeToken<LinkedList<String>>() {
            }.getType();
            LinkedList<String> retrievedLinkedList = new Gson().fromJson(json, type);
            // Entries are added to the existing list rather than replacing the field, which keeps
            // the object that flowLayoutAdapter wraps.
            lastKeywords.addAll(retrievedLinkedList);
        }
    }

    /**
     * Posts UserConfigRequestApi and fills rmFlowLayoutAdapter with the name of each returned user
     * info entry, in response order.
     */
    private void getConfig() {
        EasyHttp.post(this).api(new UserConfigRequestApi())
                .request(new HttpCallback<HttpData<UserConfigBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserConfigBean> data) {
                        // If any part of the response is null, the exception is caught here and
                        // the displayed list stays as it was.
                        try {
                            List<UserConfigBean.UserInfosDTO> list = data.getData().getUserInfos();
                            List<String> stringList = new ArrayList<>();
                            for (UserConfigBean.UserInfosDTO userInfosDTO : list) {
                                stringList.add(userInfosDTO.getName());
                            }
                            rmFlowLayoutAdapter.clearAddAll(stringList);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Page is reset before getData, so the first response replaces the list. The keyword is added
     * to history only for keyword searches, after the request has been sent.
     */
    private void searchJob(String keyword) {

        this.showDialog();
        page = 0;
        getData();

        if (!isClass) {
            addSearchKeyword(keyword);
        }
        // Hides the history panel so the results list is in view.
        getBinding().llSearchHistory.setVisibility(View.GONE);

    }

    /**
     * Builds a list request from the current field text, sent as a class when isClass is set and
     * as a search term otherwise.
     */
    private void getData() {
        MainListRequestApi api = new MainListRequestApi();
        if (isClass) {
            api.setClassX(getBinding().etSearch.getText().toString().trim());
        } else {
            api.setSearch(getBinding().etSearch.getText().toString().trim());
        }

        // The page is sent as its decimal text, so page 2 goes out as "2".
        EasyHttp.post(this).api(api.setPage(page + ""))
                .request(new HttpCallback<HttpData<JobListBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<JobListBean> data) {
                        // size stays 0 if the response or its list is null, so the finally block
                        // treats that case as the end of data.
                        int size = 0;
                        try {
                            size = data.getData().getData().size();
                            // Page 0 replaces the list; later pages are appended to it.
                            if (page == 0) {
                                itemAdapter.setList(data.getData().getData());
                            } else {
                                itemAdapter.addData(data.getData().getData());
                            }
                        } catch (Exception e) {

                        } finally {
                            // Load-more is switched on once the first page of each search answers,
                            // because it starts switched off.
                            if (page == 0) {
                                itemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            if (size == 0) { // no more data
                                // loadMoreEnd(false) stops further load-more calls and still shows
                                // the end view.
                                itemAdapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                // Example: page 0 returns 10 items, page becomes 1, and the next
                                // scroll to the bottom asks for page 1.
                                page++;
                                itemAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        try {
                            // The load-more state is reset without changing page, so the next
                            // load-more asks for the same page again.
                            itemAdapter.getLoadMoreModule().loadMoreComplete();
                        } catch (Exception e1) {

                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard after the screen finishes; any exception from that call is
        // ignored.
        try {
            hintSoftKeyboard();
        } catch (Exception e) {

        }
    }

}
