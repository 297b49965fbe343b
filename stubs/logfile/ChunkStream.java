// Stand-in for Firebase Crashlytics log file: ChunkStream, only the members the app calls.
package logfile;

public class ChunkStream {
}
