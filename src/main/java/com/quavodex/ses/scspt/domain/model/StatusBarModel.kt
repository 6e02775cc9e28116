/*
 * Describes one status bar item and derives its colours, sizes and local text from its type alone,
 * so items of the same type draw the same way. The offline indicator line stands apart: it gets
 * its own border colour, a thick stroke as both item height and border width, and no background.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.quavodex.ses.scspt.R
import java.util.Date

data class StatusBarModel(
    val type: StatusBarItemType,
    val message: String = "",
    val cancelButtonUUID: String? = null,
    val loading: Boolean = false,
    val date: Date = Date(),
    val enabled: Boolean = true
) {
    /**
     * OFFLINE_INDICATOR and OFFLINE_INDICATOR_LINE fall to else, so they get no background colour.
     */
    @get:ColorRes
    val backgroundColor: Int?
        get() =
            when (type) {
                StatusBarItemType.DEPUTY -> R.color.crewlex_neutral_400
                StatusBarItemType.CLIENT_CHANGE,
                StatusBarItemType.LOGGING_UPLOAD,
                StatusBarItemType.LOGGING_LOCAL,
                StatusBarItemType.LOGGING -> R.color.crewlex_accent_violet
                else -> null
            }

    /**
     * True whenever cancelButtonUUID is set, whatever its value.
     */
    val hasCancelButton: Boolean
        get() = cancelButtonUUID != null

    val isLoading: Boolean
        get() = loading

    @get:ColorRes
    val borderColor: Int
        get() =
            when (type) {
                StatusBarItemType.OFFLINE_INDICATOR_LINE -> R.color.quavodex_cognac
                else -> R.color.crewlex_brand_primary_500
            }

    @get:DimenRes
    val itemHeight: Int
        get() =
            when (type) {
                StatusBarItemType.OFFLINE_INDICATOR_LINE -> R.dimen.statusbar_item_thick_bottom_stroke_width
                else -> R.dimen.statusbar_item_thin_height
            }

    @get:DimenRes
    val borderWidth: Int?
        get() =
            when (type) {
                StatusBarItemType.OFFLINE_INDICATOR_LINE -> R.dimen.statusbar_item_thick_bottom_stroke_width
                else -> null
            }

    /**
     * Only LOGGING_LOCAL has a local string resource; every other type yields null.
     */
    @get:StringRes
    val localMessage: Int?
        get() =
            when (type) {
                StatusBarItemType.LOGGING_LOCAL -> R.string.offline_active
                else -> null
            }
}
