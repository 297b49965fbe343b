// Stand-in for Firebase: FirebasePerfRegistrar, only the members the app calls.
package com.google.firebase.perf;

public class FirebasePerfRegistrar {
}
