// Stand-in for Firebase Crashlytics' binary image builder (renamed): the fields read from a report's JSON.
package dao;

public final class MediaDao {
    public String name;
    public long size;
    public String uuid;
    public long baseAddress;

    public MediaDao(int kind) {
    }

    public MediaDao build() {
        return this;
    }
}
