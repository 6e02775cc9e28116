/*
 * Shared k1_2 built once from V.v_2.x and passed to k() for the default containerColor.
 */
package app.ui2;

import d0.k1_2;

public abstract class ShapeDefaults {
    public static final k1_2 shape = new k1_2(V.v_2.x);
}
