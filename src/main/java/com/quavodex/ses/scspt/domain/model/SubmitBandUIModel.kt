/*
 * Models a band of buttons with a background colour, a subtype, its child buttons and a
 * more-actions button that may be null.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.annotation.ColorRes
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

data class SubmitBandUIModel(
    @ColorRes
    val backgroundRes: Int = R.color.crewlex_brand_primary_50,
    val subType: Type,
    val child: List<AppButton>,
    val moreActionsButton: AppButton?,
) {
    enum class Type {
        DEFAULT,
        APP_FLY_OUT;

        companion object
    }
}
