/*
 * Gutter of 16, which renderScaffoldWithDefaults uses as its default contentColor.
 */
package app.ui2;

public abstract class Dimens {
    public static final float gutter = 16;
}
