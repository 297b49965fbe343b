// Stand-in for Firebase registrars: AbtRegistrar; the stand-in registers no component, so its factory gives none.
package com.google.firebase.abt.component;

import container.ComponentContainer;

public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
