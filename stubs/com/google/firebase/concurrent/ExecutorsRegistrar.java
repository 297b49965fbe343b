// Stand-in for Firebase: ExecutorsRegistrar, only the members the app calls.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
}
