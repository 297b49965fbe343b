// Stand-in for Firebase: FirebaseSessionsRegistrar, only the members the app calls.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
}
