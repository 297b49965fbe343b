// Stand-in for Firebase data transport: SqlEventStore, only the members the app calls.
package storage;

public interface SqlEventStore {
}
