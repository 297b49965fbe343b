// Stand-in for Firebase Crashlytics log file: ChunkReader, only the members the app calls.
package logfile;

public interface ChunkReader {
}
