// Stand-in for Firebase Performance: PerfLogger.
package logging;

public final class PerfLogger {
}
