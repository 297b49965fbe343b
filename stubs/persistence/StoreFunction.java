// Stand-in for Firebase data transport: StoreFunction, only the members the app calls.
package persistence;

public interface StoreFunction {
}
