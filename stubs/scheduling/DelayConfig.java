// Stand-in for Firebase data transport: DelayConfig, a retry delay and its flags.
package scheduling;

import java.util.Set;

public final class DelayConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<?> flags;

    public DelayConfig(long delta, long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
