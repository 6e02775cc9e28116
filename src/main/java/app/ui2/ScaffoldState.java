/*
 * Immutable pair of insets and a VisibilityState; renderScaffoldLayout reads the insets only when
 * a floating button is given.
 */
package app.ui2;

public final class ScaffoldState {
    public final V.a0_2 insets;
    public final VisibilityState visibility;

    public ScaffoldState(
            V.a0_2 windowInsets,
            VisibilityState visibility
    ) {
        this.insets = windowInsets;
        this.visibility = visibility;
    }
}
