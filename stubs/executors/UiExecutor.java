// Stand-in for Firebase executors: UiExecutor, only the members the app calls.
package executors;

public class UiExecutor {
}
