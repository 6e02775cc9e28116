/*
 * Calls e7.e_2.a(), then creates isVisible through d0.e_2.D, starting from null rather than the
 * TRUE that Scaffold.visibleState starts from.
 */
package app.ui2;

public final class VisibilityState {
    public final d0.r0_2 isVisible;

    public VisibilityState() {
        e7.e_2.a();
        this.isVisible = d0.e_2.D(null, d0.j0_2.e);
    }
}
