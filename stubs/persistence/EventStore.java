// Stand-in for Firebase data transport: EventStore, only the members the app calls.
package persistence;

public interface EventStore {
}
