/*
 * Combines several function-type interfaces into one type and declares no members.
 */
package app.reflect.impl;

public interface ReflectFunctionMarker extends ub.a_2, ub.b_2, ub.c, ub.d, ub.e_2, ac.c, lb.a_2 {
}
