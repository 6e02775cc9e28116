package com.quavodex.ses.scspt.domain.model

import androidx.annotation.ColorRes
import com.quavodex.ses.scspt.R

/**
 * AppTableRowSelectionFeedbackState - specifies feedback color for a row,
 * when the row is selected.
 */
enum class AppTableRowSelectionFeedbackState(@param:ColorRes val backgroundResource: Int) {
    /**
     * The colour resource is painted behind a selected row to give success or error feedback.
     */
    SELECTED_SUCCESS(backgroundResource = R.color.colorSuccess1),
    SELECTED_ERROR(backgroundResource = R.color.colorError)
}
