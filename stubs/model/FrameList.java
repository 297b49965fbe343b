// Stand-in for Firebase Crashlytics report model: FrameList, a threads stack frames.
package model;

public class FrameList {
}
