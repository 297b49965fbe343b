// Stand-in for a renamed multi-role library runnable; kind 3 runs a pool thread's task and hands what it throws to the factory's handler.
package runnables;

import threadutil.NamedThreadFactory;

public final class SwitchRunnable implements Runnable {
    private final NamedThreadFactory factory;
    private final Runnable task;

    public SwitchRunnable(int kind, Object factory, Runnable task) {
        // The kind argument is ignored, so every instance wraps its task as kind 3 does.
        this.factory = (NamedThreadFactory) factory;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            factory.uncaughtHandler.handle(t);
        }
    }
}
