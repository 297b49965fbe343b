/*
 * Callback for throwables, with a shared default that NamedThreadFactory uses.
 */
package threadutil;

import callbacks.SwitchCallback;

public interface ThrowableHandler {
    public static final SwitchCallback defaultHandler = new SwitchCallback(4);

    void handle(Throwable throwable);
}
