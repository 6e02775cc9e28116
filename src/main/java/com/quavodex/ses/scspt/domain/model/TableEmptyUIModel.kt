/*
 * Describes what a table shows when it has no rows: a title, text, icon and icon colour, plus
 * flags for search-select and bottom-sheet placement. Visibility and padding are derived from
 * isLoading and isInBottomSheet. Equality, hashing and the text form cover only the seven
 * constructor values, and the derived values follow from those.
 */
package com.quavodex.ses.scspt.domain.model

class TableEmptyUIModel(
    val title: String?,
    val text: String?,
    val icon: String?,
    val iconColor: String?,
    val isSearchSelect: Boolean?,
    val isInBottomSheet: Boolean?,
    override val isLoading: Boolean,
) : AppTableUIModel {
    /**
     * Mirrors isLoading on every read, so it always changes together with isVisible.
     */
    override val isVertical: Boolean
        get() = isLoading

    /** The empty view stays hidden while rows are still loading. */
    val isVisible: Boolean? get() = !isLoading

    /** Inside a bottom sheet the empty view brings its own padding. */
    val hasPadding: Boolean? get() = isInBottomSheet

    /**
     * Nullable fields compare with ==, so null equals null, but a null isSearchSelect differs from
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableEmptyUIModel) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false
        if (isSearchSelect != other.isSearchSelect) return false
        if (isInBottomSheet != other.isInBottomSheet) return false
        return isLoading == other.isLoading
    }

    /**
     * Null fields add 0. When every nullable field is null and isLoading is false, the result is
     * just the Boolean hash of false, which is 1237.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconColor?.hashCode() ?: 0)
        result = 31 * result + (isSearchSelect?.hashCode() ?: 0)
        result = 31 * result + (isInBottomSheet?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableEmptyUIModel(" +
                "title=$title, " +
                "text=$text, " +
                "icon=$icon, " +
                "iconColor=$iconColor, " +
                "isSearchSelect=$isSearchSelect, " +
                "isInBottomSheet=$isInBottomSheet, " +
                "isLoading=$isLoading" +
                ")"
    }


}
