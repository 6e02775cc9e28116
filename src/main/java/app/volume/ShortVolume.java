/*
 * Holds a short-valued volume as three sizes, two stacks of 2-D layers, a 2-D table and a flat
 * array, and defines value equality over all seven fields. equals compares the sizes first and
 * then the arrays deeply. hashCode folds the same fields with 37 and the layer hashes with 257, so
 * volumes that are equal under equals hash alike. Both block stacks must be non-null, because both
 * methods read their length.
 */
package app.volume;

public final class ShortVolume {

    public int sizeX;
    public int sizeY;
    public int sizeZ;

    public short[][][] primaryBlocks;
    public short[][][] secondaryBlocks;
    public short[][] table;
    public short[] values;

    public ShortVolume() {
    }

    @Override
    public boolean equals(Object object) {

        if (object == null || !(object instanceof ShortVolume)) {
            return false;
        }

        final ShortVolume that = (ShortVolume) object;

        return this.sizeX == that.sizeX
            && this.sizeY == that.sizeY
            && this.sizeZ == that.sizeZ
            && blocksEqual(this.primaryBlocks, that.primaryBlocks)
            && blocksEqual(this.secondaryBlocks, that.secondaryBlocks)
            && java.util.Arrays.deepEquals(this.table, that.table)
            && java.util.Arrays.equals(this.values, that.values);
    }

    // Compares every layer from the last to the first without stopping early.
    private static boolean blocksEqual(short[][][] left, short[][][] right) {
        // A length mismatch is the only early exit; for example, stacks of 2 and 3 layers are
        // unequal without any layer being compared.
        if (left.length != right.length) {
            return false;
        }
        boolean equal = true;
        for (int index = left.length - 1; index >= 0; index--) {
            equal &= java.util.Arrays.deepEquals(left[index], right[index]);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = sizeX;
        result = 37 * result + sizeY;
        result = 37 * result + sizeZ;
        result = 37 * result + hashBlocks(this.primaryBlocks);
        result = 37 * result + hashBlocks(this.secondaryBlocks);
        result = 37 * result + java.util.Arrays.deepHashCode(this.table);
        result = 37 * result + java.util.Arrays.hashCode(this.values);
        return result;
    }

    private static int hashBlocks(short[][][] blocks) {
        int hash = 0;
        for (int index = 0; index != blocks.length; index++) {
            // Layer order counts: deep hashes 5 then 7 give 5*257+7 = 1292, the reverse gives
            // 7*257+5 = 1804, and an empty stack hashes to 0.
            hash = hash * 257 + java.util.Arrays.deepHashCode(blocks[index]);
        }
        return hash;
    }
}
