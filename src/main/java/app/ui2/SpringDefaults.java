/*
 * One l0.j created at class load from V.y_2.s and fixed arguments.
 */
package app.ui2;

public abstract class SpringDefaults {
    public static final l0.j spring =
            new l0.j(996639038, V.y_2.s, false);
}
