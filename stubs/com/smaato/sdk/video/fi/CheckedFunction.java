// Stand-in for Smaato SDK: CheckedFunction, a one-argument function that may throw.
package com.smaato.sdk.video.fi;


public interface CheckedFunction {
    Object apply(Object value) throws Exception;
}
