// Stand-in for Firebase registrars: FirebasePerfRegistrar; the stand-in registers no component, so its factory gives none.
package com.google.firebase.perf;

import container.ComponentContainer;

public class FirebasePerfRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
