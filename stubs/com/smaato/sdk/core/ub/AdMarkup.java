// Stand-in for Smaato SDK: AdMarkup, an ad markup.
package com.smaato.sdk.core.ub;


public final class AdMarkup {
    public final String markup;
    public final long expiresAt;

    public AdMarkup(String markup, long expiresAt) {
        this.markup = markup;
        this.expiresAt = expiresAt;
    }
}
