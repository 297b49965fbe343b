// Stand-in for Firebase registrars: FirebaseSessionsRegistrar; the stand-in registers no component, so its factory gives none.
package com.google.firebase.sessions;

import container.ComponentContainer;

public class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
