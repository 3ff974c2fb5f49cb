/*
 * Compresses images picked through the picture selector by handing their URIs to Luban. Each
 * output file is renamed with DateUtils.getCreateFileName and a CMP_ prefix, and keeps the source
 * file's extension. Every result, success or failure, is reported back through the key-value
 * callback, keyed by the source path.
 */
package com.norraro.fastjob.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageFileCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener call) {
        // Luban leaves files under the ignoreBy size threshold uncompressed.
        Luban.with(context).load(uris).ignoreBy(100).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                int indexOf = filePath.lastIndexOf(".");
                // The extension is taken from the last dot, so "/img/a.png" keeps ".png", while a
                // path with no dot at all gets ".jpg".
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }
        }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File file) {
                if (call != null) {
                    call.onCallback(source, file.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable throwable) {
                if (call != null) {
                    // A null value marks failure for this source, so the caller can still match
                    // every input to an outcome.
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
