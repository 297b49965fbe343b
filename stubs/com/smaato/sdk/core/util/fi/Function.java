// Stand-in for Smaato SDK: Function, a one-argument function.
package com.smaato.sdk.core.util.fi;


public interface Function {
    Object apply(Object value);
}
