package app.core;

import com.zensatec.sonic.turkishringtones.MainActivity;

/**
 * Shared runnable whose run does nothing; reuse INSTANCE rather than allocating.
 */
public final class NoopRunnable implements Runnable {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    @Override
    public final void run() {
        int flags = MainActivity.DEFAULT_FLAGS;
    }
}
