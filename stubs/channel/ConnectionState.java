// Stand-in for a renamed bundled-library internal: a connection's cache of message payloads by id (DeferredAction type 22).
package channel;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionState {
    public final Cache cache = new Cache();

    public static final class Cache {
        public final Map<Integer, MessagePayload> entries = new HashMap<>();
    }
}
