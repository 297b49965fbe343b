// Stand-in for Firebase: TransportRegistrar, only the members the app calls.
package com.google.firebase.datatransport;

public class TransportRegistrar {
}
