/*
 * Checks that MainHandler.createHandler returns a handler bound to the looper passed in, for both
 * values of its boolean argument.
 */
package app.coroutines.android;

import static org.junit.Assert.assertSame;

import android.os.HandlerThread;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {
    @Test
    public void createHandlerUsesTheGivenLooper() {
        HandlerThread thread = new HandlerThread("t");
        thread.start();
        Looper looper = thread.getLooper();
        assertSame(looper, MainHandler.createHandler(looper, false).getLooper());
        assertSame(looper, MainHandler.createHandler(looper, true).getLooper());
        // Stops the background thread's looper so the thread can end.
        thread.quit();
    }
}
