/*
 * Holds the state of a paged table: its rows, the prev/next buttons and whether each is enabled,
 * the selected row IDs and the filter data. Most values go up to TableDataUIModel, and this class
 * also keeps its own typed copies of several of them. Equality, hashing and the text form are
 * written out by hand over the same fourteen values in the same order, so two instances built from
 * equal arguments compare equal and hash alike. A new property has to be added to all three to
 * keep that contract.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.collections.immutable.ImmutableList

class TableDefaultDataUIModel(
    children: ImmutableList<Child>,
    override val type: TableDataType,
    override val hasMorePages: Boolean,
    override val filter: String? = null,
    isLoading: Boolean,
    val prevButton: AppButton?,
    val nextButton: AppButton?,
    val isPrevButtonEnabled: Boolean,
    val isNextButtonEnabled: Boolean,
    val selectedRowUIDs: List<String>,
    override val filterVersion: Int = 0,
    override val isEmbedded: Boolean,
    override val isFirstTime: Boolean = false,
) : TableDataUIModel(
    children,
    type,
    hasMorePages,
    filter,
    filterVersion,
    isLoading,
    isEmbedded,
    isFirstTime
) {
    /**
     * The override is backed by the constructor argument, so reading children here returns the
     * list that was passed in.
     */
    override val children: ImmutableList<Child> = children

    /**
     * This is not stored. It is read from isLoading on every access, so it always matches the
     * current loading flag.
     */
    override val isVertical: Boolean
        get() = isLoading

    val loadType: Int? = null

    /**
     * Compares the values one by one and returns false at the first mismatch. Lists compare by
     * content, so selectedRowUIDs ["a"] and ["a","b"] differ, while two separately built ["a"]
     * lists match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableDefaultDataUIModel) return false

        if (children != other.children) return false
        if (type != other.type) return false
        if (hasMorePages != other.hasMorePages) return false
        if (filter != other.filter) return false
        if (isLoading != other.isLoading) return false
        if (prevButton != other.prevButton) return false
        if (nextButton != other.nextButton) return false
        if (isPrevButtonEnabled != other.isPrevButtonEnabled) return false
        if (isNextButtonEnabled != other.isNextButtonEnabled) return false
        if (selectedRowUIDs != other.selectedRowUIDs) return false
        if (loadType != other.loadType) return false
        if (filterVersion != other.filterVersion) return false
        if (isEmbedded != other.isEmbedded) return false
        return isFirstTime == other.isFirstTime
    }

    /**
     * Folds each value into the running result as 31 * result + hash, and a null value counts as
     * 0. For example, if children hashes to 1 and type to 2, the result after two steps is 31 * 1
     * + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = children.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + hasMorePages.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + (prevButton?.hashCode() ?: 0)
        result = 31 * result + (nextButton?.hashCode() ?: 0)
        result = 31 * result + isPrevButtonEnabled.hashCode()
        result = 31 * result + isNextButtonEnabled.hashCode()
        result = 31 * result + selectedRowUIDs.hashCode()
        result = 31 * result + (loadType?.hashCode() ?: 0)
        result = 31 * result + filterVersion.hashCode()
        result = 31 * result + isEmbedded.hashCode()
        result = 31 * result + isFirstTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableDefaultDataUIModel(" +
                "children=$children, " +
                "type=$type, " +
                "hasMorePages=$hasMorePages, " +
                "filter=$filter, " +
                "isLoading=$isLoading, " +
                "prevButton=$prevButton, " +
                "nextButton=$nextButton, " +
                "isPrevButtonEnabled=$isPrevButtonEnabled, " +
                "isNextButtonEnabled=$isNextButtonEnabled, " +
                "selectedRowUIDs=$selectedRowUIDs, " +
                "loadType=$loadType, " +
                "filterVersion=$filterVersion, " +
                "isEmbedded=$isEmbedded, " +
                "isFirstTime=$isFirstTime" +
                ")"
    }
}
