// Stand-in for Smaato SDK: Predicate, only the members the app calls.
package com.smaato.sdk.core.util.fi;

public interface Predicate {
}
