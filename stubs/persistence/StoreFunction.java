// Stand-in for Firebase data transport: StoreFunction, work done on the event store database or a cursor.
package persistence;

public interface StoreFunction {
    Object apply(Object value);
}
