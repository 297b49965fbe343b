// Stand-in for Smaato SDK: Predicate, a test on one value.
package com.smaato.sdk.core.util.fi;


public interface Predicate {
    boolean test(Object value);
}
