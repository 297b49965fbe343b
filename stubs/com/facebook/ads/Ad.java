// Stand-in for Meta Audience Network: Ad, any ad object passed to the listeners.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
