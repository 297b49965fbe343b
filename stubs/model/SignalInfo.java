// Stand-in for Firebase Crashlytics report model: SignalInfo, only the members the app calls.
package model;

public class SignalInfo {
}
