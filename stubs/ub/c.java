// Stand-in for one of Kotlin's FunctionN interfaces (renamed), used only as a marker.
package ub;

public interface c {
}
