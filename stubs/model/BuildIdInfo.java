// Stand-in for Firebase Crashlytics report model: BuildIdInfo, only the members the app calls.
package model;

public class BuildIdInfo {
}
