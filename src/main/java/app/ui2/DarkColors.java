/*
 * Shared d0.C_2 built once by d0.e_2.r from V.v_2.s; LightColors passes V.v_2.r.
 */
package app.ui2;

public abstract class DarkColors {
    public static final d0.C_2 colors = d0.e_2.r(V.v_2.s);
}
