// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the XXPermissions library's result callback.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied permissions
     * @param never       true when at least one of them was denied for good (the system will
     *                    not ask again)
     */
    void onDenied(List<String> permissions, boolean never);
}
