// Stand-in for AppCompat's activity: a plain platform activity.
package androidx.appcompat.app;

import android.app.Activity;

/** The base of the app's screens. */
public class AppCompatActivity extends Activity {
}
