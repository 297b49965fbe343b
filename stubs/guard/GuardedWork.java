// Stand-in for Firebase data transport: GuardedWork, only the members the app calls.
package guard;

public interface GuardedWork {
}
