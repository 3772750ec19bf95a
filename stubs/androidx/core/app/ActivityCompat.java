// Stand-in for androidx.core's ActivityCompat: hands on to Activity.requestPermissions.
package androidx.core.app;

import android.app.Activity;

/** Permission requests on the activity. */
public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
