package com.quavodex.ses.scspt.domain.model

import androidx.annotation.ColorRes
import com.quavodex.ses.scspt.R

/**
 * AppTableRowSelectionState - specifies the color of the row, when it is selected or not selected
 */
enum class AppTableRowSelectionState(@param:ColorRes val backgroundResource: Int) {
    /**
     * Rows that are not selected use DEFAULT, which maps to the surface colour.
     */
    SELECTED(backgroundResource = R.color.colorPrimary5),
    DEFAULT(backgroundResource = R.color.colorSurface)
}
