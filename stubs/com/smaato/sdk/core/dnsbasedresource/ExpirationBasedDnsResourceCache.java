// Stand-in for Smaato SDK: ExpirationBasedDnsResourceCache, only the members the app calls.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
}
