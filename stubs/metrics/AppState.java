// Stand-in for Firebase Performance: AppState.
package metrics;

public class AppState {
}
