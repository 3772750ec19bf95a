package app.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The app-wide coroutine scope: its jobs are bound to no screen.
 */
public final class h0 {
    public static final CoroutineScope e = GlobalScope.INSTANCE;
}
