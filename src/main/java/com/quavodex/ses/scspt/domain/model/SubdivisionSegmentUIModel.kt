/*
 * Carries the look and text of one subdivision segment entry; background colour and padding pass
 * to InfoTimeTableEntryUIModel, while height and font colour default to resources.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R

data class SubdivisionSegmentUIModel(
    @param:ColorRes override val backgroundColor: Int,
    override val padding: SpacingModel,
    @DimenRes
    val segmentContainerHeight: Int = R.dimen.patientSegmentListEntryHeight,
    val text: String,
    val font: TextFont,
    @ColorRes
    val fontColour: Int = R.color.neutral_secondary

) : InfoTimeTableEntryUIModel(backgroundColor, padding)
