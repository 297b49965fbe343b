// Stand-in for Smaato SDK: VerificationResourceMapper, maps verifications to resources.
package com.smaato.sdk.video.ad;


import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public final class VerificationResourceMapper {
    private VerificationResourceMapper() {
    }

    /** Puts the verification under its vendor; gives the map. */
    public static Object b(Verification verification, HashMap<Object, Object> resources) {
        resources.put(verification.vendor, verification);
        return resources;
    }
}
