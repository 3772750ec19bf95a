// Stand-in for the material bottom-sheet dialog under its shrunk name: a plain dialog.
package d.c.a.c.g;

import android.app.Dialog;
import android.content.Context;

/** A dialog shown from the bottom of the screen; here an ordinary dialog. */
public class d_2 extends Dialog {

    public d_2(Context context) {
        super(context);
    }
}
