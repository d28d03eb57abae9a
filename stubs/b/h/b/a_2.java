// Short-name bridge: the build's name for androidx.core's permission request below API 23, where
// permissions are granted at install: each is checked with the PackageManager and the results go
// to the activity's onRequestPermissionsResult.
package b.h.b;

import android.app.Activity;
import android.content.pm.PackageManager;

public class a_2 implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a_2(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
