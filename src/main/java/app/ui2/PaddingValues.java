/*
 * Immutable four-edge float value. equals checks left, top, right and bottom in that order through
 * l1.g_2.b and returns false at the first pair it rejects. hashCode folds the same four fields
 * through u.o_2.a.
 */
package app.ui2;

public final class PaddingValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingValues(
            float left,
            float top,
            float right,
            float bottom
    ) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaddingValues)) {
            return false;
        }

        PaddingValues paddingValues = (PaddingValues) other;

        if (!l1.g_2.b(this.left, paddingValues.left)) {
            return false;
        } else if (!l1.g_2.b(this.top, paddingValues.top)) {
            return false;
        } else if (!l1.g_2.b(this.right, paddingValues.right)) {
            return false;
        } else if (!l1.g_2.b(this.bottom, paddingValues.bottom)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The fold runs from the inside out: it starts with 31 times the left hash, folds in top
        // and then right through u.o_2.a with 31 each time, and adds the bottom hash last.
        return u.o_2.a(
                u.o_2.a(
                        31 * Float.hashCode(this.left),
                        this.top,
                        31
                ),
                this.right,
                31
        ) + Float.hashCode(this.bottom);
    }
}
