// Stand-in for Meta Audience Network: AdComponentViewApi, the component behind an ad view.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
