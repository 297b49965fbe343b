// Stand-in for Smaato SDK: BiFunction, a two-argument function.
package com.smaato.sdk.core.util.fi;


public interface BiFunction {
    Object apply(Object first, Object second);
}
