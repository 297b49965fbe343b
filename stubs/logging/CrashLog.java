// Stand-in for Firebase logging: CrashLog, only the members the app calls.
package logging;

public class CrashLog {
}
