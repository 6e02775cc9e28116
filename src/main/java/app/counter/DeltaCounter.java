/*
 * Mutable holder of one int count; equals, hashCode and toString read only that count, so two
 * holders match exactly when their counts do.
 */
package app.counter;

public final class DeltaCounter {
    public int count;

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DeltaCounter && this.count == ((DeltaCounter) o).count);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
