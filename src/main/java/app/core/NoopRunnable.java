/*
 * A single shared Runnable whose run method does nothing.
 */
package app.core;

public final class NoopRunnable implements Runnable {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    @Override
    public final void run() {
    }
}
