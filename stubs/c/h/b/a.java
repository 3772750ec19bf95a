// Stand-in for ActivityCompat under its shrunk name: hands on to Activity.requestPermissions.
package c.h.b;

import android.app.Activity;

/** Permission requests in the form that shrunk code calls them. */
public final class a {

    private a() {
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
