/*
 * Counterpart of DarkColors: the same d0.e_2.r call, given V.v_2.r instead.
 */
package app.ui2;

public abstract class LightColors {
    public static final d0.C_2 colors = d0.e_2.r(V.v_2.r);
}
