// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XXPermissions library: runtime permission requests. Permissions already
 * granted are answered at once; otherwise a headless fragment asks the system and answers when
 * the user has decided.
 */
public final class XXPermissions {

    private final Context mContext;
    private final ArrayList<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    /**
     * The context must be (or wrap) a FragmentActivity when a permission still has to be asked.
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("permissions", mPermissions);
        fragment.setArguments(args);
        fragment.mCallback = callback;
        findActivity(mContext).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Opens this app's details page in the system settings, where permissions can be switched on.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs a FragmentActivity context");
    }

    /**
     * Headless fragment that asks for the permissions once and removes itself with the answer.
     */
    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1025;

        private OnPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system (no callback any more): nobody waits for the answer.
            if (mCallback == null || savedInstanceState != null) {
                remove();
                return;
            }
            ArrayList<String> permissions = requireArguments().getStringArrayList("permissions");
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            // An empty answer (the request was interrupted) counts as denied.
            ArrayList<String> requested = requireArguments().getStringArrayList("permissions");
            for (int i = 0; i < requested.size(); i++) {
                String permission = requested.get(i);
                int index = indexOf(permissions, permission);
                if (index >= 0 && index < grantResults.length
                        && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            remove();
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            callback.onDenied(denied, never);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
        }

        private static int indexOf(String[] array, String value) {
            for (int i = 0; i < array.length; i++) {
                if (value.equals(array[i])) {
                    return i;
                }
            }
            return -1;
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
