/*
 * Holds one shared b_2 instance, built once with the argument 23.
 */
package app.constants;

import a7.b_2;

public interface ConstantsHolder {
    public static final b_2 SHARED_BUFFER = new b_2(23);
}
