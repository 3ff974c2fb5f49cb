/*
 * Account-appeal screen. When it is created, it loads the account's appeal details into four text
 * views. Tapping the image opens a single-image gallery picker; the chosen file is uploaded at
 * once, and the server path that comes back is kept in img and displayed in the same image view.
 * The submit button sends the trimmed text with the current img, which is still "" if no upload
 * has succeeded. Every request from this screen shows the dialog when it starts.
 */
package com.norraro.fastjob.appeal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.AppealMessageBean;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.UploadBean;
import com.norraro.fastjob.databinding.ActivityAccountAppealBinding;
import com.norraro.fastjob.net.request.AppealRequestApi;
import com.norraro.fastjob.net.request.AppealUploadRequestApi;
import com.norraro.fastjob.net.request.UploadRequestApi;
import com.norraro.fastjob.utils.GlideEngine;
import com.norraro.fastjob.utils.ImageFileCompressEngine;
import com.norraro.fastjob.utils.ThemPictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 账号申诉
 */
public class AccountAppealActivity extends BaseActivity<ActivityAccountAppealBinding> {
    /**
     * Server path of the last uploaded image. A later upload replaces it, and it is "" until the
     * first upload succeeds.
     */
    private String img = "";

    @Override
    public ActivityAccountAppealBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityAccountAppealBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tabLayout.toolbarTitle.setText("账号申诉");
        getBinding().ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exactly one image can be picked. The compression engine and the sandbox engine
                // run before onResult, so the result media can carry a compressed path, a sandbox
                // copy path, or both.
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(ThemPictureSelectorStyle.getStyle())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setImageSpanCount(3)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .isSelectZoomAnim(true)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .isFilterSizeDuration(true)
                        .setSandboxFileEngine(new UriToFileTransformEngine() {
                            @Override
                            public void onUriToFileAsyncTransform(Context context, String srcPath,
                                                                  String mineType, OnKeyValueResultCallbackListener call) {
                                if (call != null) {
                                    // Copies the picked URI into the app sandbox and hands back
                                    // the source path paired with the copied path.
                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                                if (result != null) {

                                    String url = "";
                                    // For each item, the compressed path is preferred, then the
                                    // sandbox copy, then the real path, then the original path.
                                    // Only the last item's choice survives the loop, which with a
                                    // one-image limit is the picked image. An empty list leaves
                                    // url as "", so nothing is uploaded.
                                    for (LocalMedia media : result) {
                                        url = media.getCompressPath();
                                        if (TextUtils.isEmpty(url)) {
                                            url = media.getSandboxPath();
                                        }
                                        if (TextUtils.isEmpty(url)) {
                                            url = media.getRealPath();
                                        }
                                        if (TextUtils.isEmpty(url)) {
                                            url = media.getPath();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(url)) {
                                        uploadFile(new File(url));
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

            }
        });

        getBinding().btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = getBinding().etFeedback.getText().toString().trim();
                // Only the text is required. A missing image does not block submission.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入申诉内容");
                    return;
                }
                uploadInfo(content, img);
            }
        });

        getData();

    }


    @Override
    public void onStart(Call call) {
        super.onStart(call);
        // Runs at the start of every EasyHttp request sent from this screen, so the load, the
        // upload and the submit each show the dialog.
        showDialog();
    }

    private void getData() {
        EasyHttp.post(this)
                .api(new AppealRequestApi())
                .request(new HttpCallback<HttpData<AppealMessageBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AppealMessageBean> result) {

                        // The catch swallows any failure, such as null data, so fields set before
                        // the failure keep their new text and the rest keep their old text.
                        try {
                            getBinding().tvAccount.setText(result.getData().getPhone());
                            getBinding().tvFreezeTime.setText(result.getData().getTimes());
                            getBinding().tvCause.setText(result.getData().getReason());
                            getBinding().tvTime.setText(result.getData().getUpdate_time());
                        } catch (Exception e) {
                        }
                    }
                });
    }


    private void uploadInfo(String content, String img) {
        EasyHttp.post(this)
                .api(new AppealUploadRequestApi()

                        .setContent(content)
                        .setImg(img))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        try {
                            // Success only shows a toast: the screen stays open and the text and
                            // image are kept.
                            ToastUtils.show("提交成功");
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void uploadFile(File file) {

        EasyHttp.post(this)
                .api(new UploadRequestApi(file))
                .request(new HttpCallback<UploadBean>(this) {
                    @Override
                    public void onSucceed(UploadBean result) {
                        try {
                            // img is saved before the image is loaded, so even if display fails,
                            // the uploaded path is still what submit sends.
                            img = result.getPath();
                            Glide.with(mContext)
                                    .load(result.getPath())
                                    .into(getBinding().ivFeedback);
                        } catch (Exception e) {
                        }
                    }
                });

    }
}
