// Stand-in for Firebase Crashlytics report model: ThreadInfo, one thread of a report.
package model;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final FrameList frames;

    public ThreadInfo(String name, int importance, FrameList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
