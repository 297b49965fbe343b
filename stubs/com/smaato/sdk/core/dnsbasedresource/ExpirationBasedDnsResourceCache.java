// Stand-in for Smaato SDK: ExpirationBasedDnsResourceCache, cached DNS resources.
package com.smaato.sdk.core.dnsbasedresource;


import java.util.Map;

public final class ExpirationBasedDnsResourceCache {
    private ExpirationBasedDnsResourceCache() {
    }

    /** Whether the cached entry map holds anything. */
    public static boolean c(Map<?, ?> entry) {
        return !entry.isEmpty();
    }
}
