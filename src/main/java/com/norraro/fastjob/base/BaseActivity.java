/*
 * Base screen whose subclasses supply a view binding through onCreateViewBinding, and onCreate
 * stores it before getBinding can return anything but null. A loading dialog is built on first use
 * by showDialog and closed by onEnd. onDestroy also calls onEnd, so the dialog is dismissed when
 * the screen goes away. The class also throttles taps and has helpers to hide the keyboard and
 * copy text.
 */
package com.norraro.fastjob.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.R;
import com.norraro.fastjob.databinding.LayoutDialogLoadingBinding;

import okhttp3.Call;

/**
 * Sets the binding's root as content, closes the screen from the title bar's back arrow, and is
 * the listener that HttpCallback forwards to: failures are toasted, the loading dialog hides when a
 * request ends.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements OnHttpListener<Object> {
    protected Context mContext;
    private VB mBinding;
    private Dialog mLoadingDialog;
    /**
     * Starts at 0, so the first fastClick call always passes.
     */
    private long mLastClickTime;

    public abstract VB onCreateViewBinding(LayoutInflater layoutInflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = onCreateViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        View back = findViewById(R.id.toolbar_image_left);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public VB getBinding() {
        return mBinding;
    }

    public void showDialog() {
        // The dialog is built once and reused by every later call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.dialog);
            mLoadingDialog.setContentView(LayoutDialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
        }
        // No show while one is already up or the screen is finishing.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * False when called again within a second, so a double tap acts once.
     */
    public boolean fastClick() {
        long now = System.currentTimeMillis();
        // Taps at 5000 and 5600 ms give 600 < 1000, so the second returns false. The time is
        // stored even on refusal, so a tap at 6300 ms is refused too.
        boolean allowed = now - mLastClickTime >= 1000;
        mLastClickTime = now;
        return allowed;
    }

    public void hintSoftKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void copyData2Clipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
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

    @Override
    public void onEnd(Call call) {
        // Null when showDialog never ran.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null works because onEnd never reads its argument.
        onEnd(null);
        super.onDestroy();
    }
}
