/*
 * Lets the user view and edit a saved profile. onCreate fills the form from the login_* entries in
 * SPUtils. Clicking the avatar opens an image picker whose chosen file is uploaded, and the sex
 * and age fields open a wheel picker. Submitting validates every field, posts them with
 * InfoRequestApi, and on success writes the same values back to SPUtils and closes the screen. The
 * img field is shared along this path: it starts as the stored avatar, changes only when an upload
 * succeeds, and is what gets submitted and stored.
 */
package com.norraro.fastjob.info;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.UploadBean;
import com.norraro.fastjob.databinding.ActivityInfoBinding;
import com.norraro.fastjob.net.request.InfoRequestApi;
import com.norraro.fastjob.net.request.UploadRequestApi;
import com.norraro.fastjob.utils.GlideEngine;
import com.norraro.fastjob.utils.ImageFileCompressEngine;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.utils.StringUtils;
import com.norraro.fastjob.utils.ThemPictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InfoActivity extends BaseActivity<ActivityInfoBinding> {

    /**
     * Filled once by initSelectData and indexed by the picker's row, so row 0 is 男 and row 1 is 女.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Ages as strings from 18 to 60 inclusive, 43 entries; row 0 gives "18" and row 42 gives "60".
     */
    private List<String> ageList = new ArrayList<>();
    /**
     * Avatar to submit: the stored value at start, then the server path from the latest successful
     * upload; a failed upload leaves the previous value.
     */
    private String img;

    @Override
    public ActivityInfoBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityInfoBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().tabLayout.toolbarTitle.setText("我的信息");

        // Must run before any picker opens, since both pickers read these lists; it appends, so a
        // second call would duplicate every option.
        initSelectData();

        img = SPUtils.getInstance().getString("", "login_image");
        // The same stored value seeds img, so an unchanged avatar is resubmitted as it is.
        Glide.with(this).load(img).into(getBinding().ivHead);
        getBinding().etName.setText(SPUtils.getInstance().getString("", "login_name"));
        // Stored sex "1" shows 男, and any other value, including nothing stored, shows 女; e.g. "2"
        // gives 女. uploadInfo writes back the same encoding.
        getBinding().tvSex.setText("1".equals(SPUtils.getInstance().getString("", "login_sex"))? "男" : "女");
        getBinding().tvAge.setText(SPUtils.getInstance().getString("", "login_age"));
        getBinding().etSchool.setText(SPUtils.getInstance().getString("", "login_school"));
        getBinding().etDesc.setText(SPUtils.getInstance().getString("", "login_introduce"));

        getBinding().ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image gallery limited to exactly one pick; the compress and sandbox
                // engines set here produce the compressed and sandbox paths that onResult tries
                // first.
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
                            public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                // The null check guards the callback; otherwise it reports the
                                // source path paired with the result of copyPathToSandbox.
                                if (call != null) {
                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // With the minimum and maximum both 1, the loop normally sees one
                                // item; if there were more, only the last one's path would
                                // survive.
                                if (result != null) {
                                    String path = "";
                                    for (LocalMedia media : result) {
                                        // Prefer the compressed file, then the sandbox copy, the real path and the original path
                                        path = media.getCompressPath();
                                        if (TextUtils.isEmpty(path)) {
                                            path = media.getSandboxPath();
                                        }
                                        if (TextUtils.isEmpty(path)) {
                                            path = media.getRealPath();
                                        }
                                        if (TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                    }
                                    // If every candidate path was empty, nothing is uploaded and
                                    // the avatar stays as it was.
                                    if (!TextUtils.isEmpty(path)) {
                                        uploadFile(new File(path));
                                    }
                                }
                            }

                            // Cancelling leaves both the shown avatar and img unchanged.
                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        getBinding().tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes the selection listener write into tvSex from sexList.
                initCustomOptionPicker(1, "请选择性别",sexList);
            }
        });
        getBinding().tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 routes the selection into tvAge from ageList.
                initCustomOptionPicker(2,"请选择年龄", ageList);
            }
        });

        getBinding().btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order and stop at the first empty field, showing that field's
                // hint as a toast; only the name is trimmed before its check.
                if (StringUtils.isEmpty(getBinding().etName.getText().toString().trim())){
                    ToastUtils.show(getBinding().etName.getHint());
                    return;
                }
                if (StringUtils.isEmpty(getBinding().tvAge.getText().toString())){
                    ToastUtils.show(getBinding().tvAge.getHint());
                    return;
                }
                if (StringUtils.isEmpty(getBinding().tvSex.getText().toString())){
                    ToastUtils.show(getBinding().tvSex.getHint());
                    return;
                }
                if (StringUtils.isEmpty(getBinding().etSchool.getText().toString())){
                    ToastUtils.show(getBinding().etSchool.getHint());
                    return;
                }
                if (StringUtils.isEmpty(getBinding().etDesc.getText().toString())){
                    ToastUtils.show(getBinding().etDesc.getHint());
                    return;
                }
                uploadInfo();
            }
        });
    }

    private void initSelectData() {
        sexList.add("男");
        sexList.add("女");

        for (int i = 18; i <= 60; i++) {
            ageList.add(String.valueOf(i));
        }
    }

    /**
     * Builds a new picker on each call and shows list under title; the listener indexes sexList or
     * ageList by type rather than list, so the type and list passed must match.
     */
    private void initCustomOptionPicker(int type, String title, List<String> list) {

        hintSoftKeyboard();

        // Tapping outside does not dismiss the picker, and it is drawn inside the activity's
        // content view instead of as a dialog.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Any type other than 1 or 2 drops the selection silently.
                switch (type) {
                    case 1:
                        // options1 is the chosen row; e.g. row 1 gives 女.
                        getBinding().tvSex.setText(sexList.get(options1));
                        break;
                    case 2:
                        getBinding().tvAge.setText(ageList.get(options1));
                        break;
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(16)
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .setTitleColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.whitedd))
                .setTitleBgColor(getResources().getColor(R.color.theme_color))
                .setBgColor(Color.WHITE)
                .setDividerColor(getResources().getColor(R.color.theme_color))
                .setLineSpacingMultiplier(3.0f)
                .isDialog(false)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // A single list gives one wheel, which is why only options1 is read.
        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();
    }

    /**
     * Posts the image with UploadRequestApi and, on success, points img and the header image at
     * the returned path; exceptions while applying the result are swallowed.
     */
    private void uploadFile(File file){
        EasyHttp.post(this)
                .api(new UploadRequestApi(file))
                .request(new HttpCallback<UploadBean>(this) {

                    @Override
                    public void onSucceed(UploadBean result) {
                        try {
                            // Assigned before the Glide call, so img is updated even if loading
                            // the image then throws.
                            img = result.getPath();
                            Glide.with(mContext).load(result.getPath()).into(getBinding().ivHead);
                        }catch (Exception e){

                        }
                    }
                });

    }

    /**
     * Both requests here pass this activity to HttpCallback, so the dialog is shown when either
     * the upload or the submit starts.
     */
    @Override
    public void onStart(Call call) {
        super.onStart(call);
        showDialog();
    }

    /**
     * Sends the trimmed form values plus img; sex goes out as "1" for 男 and "2" for anything else,
     * matching how onCreate decodes it.
     */
    private void uploadInfo(){
        EasyHttp.post(this)
                .api(new InfoRequestApi()
                        .setName(getBinding().etName.getText().toString().trim())
                        .setAge(getBinding().tvAge.getText().toString().trim())
                        .setSex("男".equals(getBinding().tvSex.getText().toString().trim())? "1" : "2")
                        .setSchool(getBinding().etSchool.getText().toString().trim())
                        .setIntroduce(getBinding().etDesc.getText().toString().trim())
                        .setImage(img)
                )
                .request(new HttpCallback<HttpData>(this) {

                    @Override
                    public void onSucceed(HttpData data) {
                        try {
                            // Mirrors the submitted values into the same login_* entries onCreate
                            // reads, so reopening the screen shows the saved profile.
                            SPUtils.getInstance().putString(img, "login_image");
                            SPUtils.getInstance().putString(getBinding().etName.getText().toString().trim(), "login_name");
                            SPUtils.getInstance().putString(getBinding().tvAge.getText().toString().trim(), "login_age");
                            // Same mapping as the request: 女 is stored as "2", which onCreate
                            // shows as 女 because it is not "1".
                            SPUtils.getInstance().putString("男".equals(getBinding().tvSex.getText().toString().trim())? "1" : "2", "login_sex");
                            SPUtils.getInstance().putString(getBinding().etSchool.getText().toString().trim(), "login_school");
                            SPUtils.getInstance().putString(getBinding().etDesc.getText().toString().trim(), "login_introduce");
                            ToastUtils.show("修改成功");
                            // Reached only after every store succeeds; an exception in any put
                            // skips the rest and finish, and is swallowed.
                            finish();
                        }catch (Exception e){

                        }
                    }

                });

    }

}
