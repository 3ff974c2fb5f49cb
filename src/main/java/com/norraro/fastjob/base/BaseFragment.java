/*
 * Base page for fragments. The flag mDataLoaded is cleared each time the view is created, so a
 * page whose view is rebuilt loads again. Within one view, initData runs only on the first resume.
 * onInvisible fires on every pause.
 */
package com.norraro.fastjob.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

/**
 * Inflates the binding, calls initPrepare once the view exists, initData the first time the page
 * is shown (pages in a pager load lazily) and onInvisible when it is left. Also the listener that
 * HttpCallback forwards to: failures are toasted.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements OnHttpListener<Object> {
    /**
     * Null until onAttach runs.
     */
    protected Context mContext;
    private VB mBinding;
    private boolean mDataLoaded;

    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initPrepare();

    protected abstract void initData();

    protected abstract void onInvisible();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBinding returns null until this has run.
        mBinding = onCreateViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared here so that a recreated view triggers initData again on its next resume.
        mDataLoaded = false;
        initPrepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before initData runs. Resume, pause and resume again loads once, because
        // the second resume finds the flag true.
        if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    public VB getBinding() {
        return mBinding;
    }

    @Override
    public void onStart(Call call) {
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Unlike the activity base, there is no loading dialog here to close, so this does nothing.
     */
    @Override
    public void onEnd(Call call) {
    }
}
