/*
 * Creates threads through a delegate factory, wrapping each runnable in a SwitchRunnable that also
 * receives this factory. Each thread is named from a fixed prefix, the given name and a
 * per-factory counter.
 */
package threadutil;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import runnables.SwitchRunnable;

import support.BackgroundThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 0, so with name "disk" the first thread is "glide-disk-thread-0"; getAndIncrement
     * gives concurrent calls distinct numbers.
     */
    public final AtomicInteger counter;
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final String threadName;
    public final ThrowableHandler uncaughtHandler;

    public NamedThreadFactory(BackgroundThreadFactory threadFactory, String name, boolean daemon) {
        this.counter = new AtomicInteger();
        this.delegate = threadFactory;
        this.threadName = name;
        // Always set to the shared default from ThrowableHandler, never passed in.
        this.uncaughtHandler = ThrowableHandler.defaultHandler;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        SwitchRunnable wrapped = new SwitchRunnable(3, this, runnable);
        Thread newThread = this.delegate.newThread(wrapped);
        // The name is set after the delegate creates the thread, so it replaces any name the
        // delegate gave.
        newThread.setName("glide-" + this.threadName + "-thread-" + this.counter.getAndIncrement());
        return newThread;
    }
}
