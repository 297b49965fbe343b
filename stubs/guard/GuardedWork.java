// Stand-in for Firebase data transport: GuardedWork, work run under the store lock.
package guard;

public interface GuardedWork {
    Object execute();
}
