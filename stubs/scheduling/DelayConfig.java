// Stand-in for Firebase data transport: DelayConfig, only the members the app calls.
package scheduling;

public class DelayConfig {
}
