/*
 * Wraps an input model together with its accessibility model as one value for a search-and-select
 * control. Equality, hashing and toString are written out by hand over both properties, so two
 * wrappers holding equal parts compare equal.
 */
package com.quavodex.ses.scspt.domain.model.searchSelect

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModel

class AppSearchSelectUIModel(
    val inputUIModel: AppInputUIModel,
    val accessibility: SearchSelectA11yModel
) {
    /**
     * Returns true only when both the input model and the accessibility model are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSearchSelectUIModel) return false

        if (inputUIModel != other.inputUIModel) return false
        if (accessibility != other.accessibility) return false

        return true
    }

    /**
     * Combines the two property hashes with multiplier 31, matching the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = inputUIModel.hashCode()
        result = 31 * result + accessibility.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppSearchSelectUIModel(" +
                "inputUIModel=$inputUIModel, " +
                "accessibility=$accessibility)"
    }
}
