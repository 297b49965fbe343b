// Stand-in for Firebase logging: PerfLogger, only the members the app calls.
package logging;

public class PerfLogger {
}
