// Stand-in for Firebase: AbtRegistrar, only the members the app calls.
package com.google.firebase.abt.component;

public class AbtRegistrar {
}
