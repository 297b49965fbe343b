// Stand-in for Firebase Crashlytics report model: FrameList, only the members the app calls.
package model;

public class FrameList {
}
