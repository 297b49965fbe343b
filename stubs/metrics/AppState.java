// Stand-in for Firebase Performance metrics: AppState, only the members the app calls.
package metrics;

public class AppState {
}
