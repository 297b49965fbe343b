// Stand-in for Firebase: FirebaseInstallationsRegistrar, only the members the app calls.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
}
