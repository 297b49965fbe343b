/*
 * Builds twelve o_2 descriptors once, when the class is initialized, through the factory methods
 * p_2.e and p_2.f, and exposes them as shared constants. The ten p_2.e calls all pass bd.g_2.g,
 * i0_2.f and bd.g_2.class, and they differ only in their first argument and their number. The two
 * p_2.f calls, for the enum and int descriptors, take one extra argument and share only the number
 * 151. The bool, byte and string descriptors share the first argument bd.g0_2.r, so only their
 * numbers tell them apart.
 */
package app.metadata.descriptors;

import bd.c0_2;
import bd.j_2;
import bd.l_2;
import bd.q0_2;
import bd.t_2;
import bd.v0_2;
import bd.y0_2;
import bd.y_2;

import hd.i0_2;
import hd.o_2;
import hd.p_2;

public abstract class ExtensionDescriptors {
    public static final o_2 boolFieldDescriptor = p_2.e(bd.g0_2.r, bd.g_2.g, 152, i0_2.f, bd.g_2.class);
    public static final o_2 byteFieldDescriptor = p_2.e(bd.g0_2.r, bd.g_2.g, 153, i0_2.f, bd.g_2.class);
    public static final o_2 doubleFieldDescriptor = p_2.e(y_2.r, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 enumFieldDescriptor = p_2.f(bd.g0_2.r, bd.d.p, bd.d.p, 151, i0_2.f, bd.d.class);
    public static final o_2 floatFieldDescriptor = p_2.e(j_2.B, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 intFieldDescriptor = p_2.f(c0_2.k, 0, null, 151, i0_2.INT32, Integer.class);
    public static final o_2 listFieldDescriptor = p_2.e(y0_2.l, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 longFieldDescriptor = p_2.e(l_2.i, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 mapFieldDescriptor = p_2.e(q0_2.t, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 messageFieldDescriptor = p_2.e(v0_2.m, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 nestedFieldDescriptor = p_2.e(t_2.g, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
    public static final o_2 stringFieldDescriptor = p_2.e(bd.g0_2.r, bd.g_2.g, 150, i0_2.f, bd.g_2.class);
}
