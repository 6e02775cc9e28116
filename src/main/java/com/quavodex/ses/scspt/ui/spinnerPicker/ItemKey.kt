/*
 * Identifies a spinner item by entry index, list index and offset from center, so it can be saved
 * in a Parcel. The three ints are read back in the order they were written. Changing that order on
 * only one side would swap the fields.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import android.os.Parcel
import android.os.Parcelable

internal data class ItemKey(
    val entryIndex: Int,
    val listIndex: Int,
    val offsetToCenter: Int
) : Parcelable {

    /**
     * Only entryIndex is checked, so NONE and any other key with entry -1 count as invalid.
     */
    fun isValid(): Boolean = entryIndex != -1

    fun withOffsetToCenter(offset: Int): ItemKey = ItemKey(entryIndex, listIndex, offset)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(entryIndex)
        dest.writeInt(listIndex)
        dest.writeInt(offsetToCenter)
    }

    companion object CREATOR : Parcelable.Creator<ItemKey> {
        // Key that refers to no entry
        val NONE = ItemKey(-1, -1, -1)

        override fun createFromParcel(parcel: Parcel) = ItemKey(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ItemKey?> = arrayOfNulls(size)
    }
}
