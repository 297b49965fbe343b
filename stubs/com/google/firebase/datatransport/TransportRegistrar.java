// Stand-in for Firebase registrars: TransportRegistrar; the stand-in registers no component, so its factory gives none.
package com.google.firebase.datatransport;

import container.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
