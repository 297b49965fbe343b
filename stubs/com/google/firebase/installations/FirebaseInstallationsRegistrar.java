// Stand-in for Firebase registrars: FirebaseInstallationsRegistrar; the stand-in registers no component, so its factory gives none.
package com.google.firebase.installations;

import container.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
