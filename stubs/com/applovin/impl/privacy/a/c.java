// Stand-in for AppLovin MAX internals: c, the consent flow, with its completion listener.
package com.applovin.impl.privacy.a;


import android.app.Activity;

public class c {
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }

    /** Ends the flow: the listener gets the outcome. */
    public static void e(c flow, a_2 listener, com.applovin.impl.privacy.a.a_2 result) {
        listener.onFlowCompleted(result);
    }

    /** Starts the flow; without consent screens it completes at once. */
    public static void f(c flow, Activity activity, a_2 listener) {
        listener.onFlowCompleted(new com.applovin.impl.privacy.a.a_2());
    }
}
