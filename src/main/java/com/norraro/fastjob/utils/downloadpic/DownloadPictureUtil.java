/*
 * downloadPicture shows a start toast, then runs a new thread that fetches the image through Glide
 * as a local file and passes it to savePicture. savePicture chooses a MIME type and a unique file
 * name and writes a copy through MediaStore or into the public Pictures directory. copy streams
 * the bytes from one to the other. The worker thread shows the load-failed, saved or save-failed
 * toast when it finishes.
 */
package com.norraro.fastjob.utils.downloadpic;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a picture from a URL into the device's Pictures folder, where the gallery shows it.
 * Progress and result are reported as toasts.
 */
public class DownloadPictureUtil {

    /**
     * Downloads on a worker thread (through Glide's cache), then copies the file into Pictures:
     * through MediaStore from Android 10, else straight into the public folder (needs the storage
     * permission) followed by a media scan.
     */
    public static void downloadPicture(Context context, String url) {
        ToastUtils.show(context.getString(R.string.toast_start_download));
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file;
                try {
                    // submit().get() blocks until Glide has the file. This is why the call runs on
                    // the worker thread and must not run on the main thread.
                    file = Glide.with(context).asFile().load(url).submit().get();
                } catch (Exception e) {
                    ToastUtils.show(context.getString(R.string.toast_load_failed));
                    return;
                }
                boolean saved = savePicture(context, file, url);
                ToastUtils.show(context.getString(saved ? R.string.toast_save_success : R.string.toast_save_failed));
            }
        }).start();
    }

    private static boolean savePicture(Context context, File file, String url) {
        // Type from the URL's extension; anything else is saved as JPEG.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();
        // Example: a URL ending in ".webp" gives "image/webp" and keeps that extension. A URL with
        // no extension, or ".pdf", fails the image/ check and falls back to jpg.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null || !mimeType.startsWith("image/")) {
            extension = "jpg";
            mimeType = "image/jpeg";
        }
        // The millisecond timestamp keeps the names of separate downloads apart, for example
        // IMG_<millis>.png.
        String name = "IMG_" + System.currentTimeMillis() + "." + extension;
        // From Android 10 (Q) the file goes in through MediaStore, which needs no storage
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            // RELATIVE_PATH places the entry in the Pictures folder of shared storage.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert can return null when the provider refuses the row. Nothing has been written
            // at that point, so there is nothing to clean up.
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                copy(file, out);
                return true;
            } catch (Exception e) {
                // Removes the half-written MediaStore entry so that no broken image stays visible
                // in the gallery.
                resolver.delete(uri, null, null);
                return false;
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is ignored. If the folder still does not exist, FileOutputStream
        // throws and the method returns false.
        dir.mkdirs();
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            copy(file, out);
        } catch (Exception e) {
            return false;
        }
        // The scan runs asynchronously with no callback, so true is returned before the gallery
        // has indexed the file.
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
        return true;
    }

    private static void copy(File file, OutputStream out) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            // Uses an 8 KiB buffer. Only count bytes are written because the last read may fill
            // the buffer only partly. The caller closes out; this method closes only the input.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }
}
