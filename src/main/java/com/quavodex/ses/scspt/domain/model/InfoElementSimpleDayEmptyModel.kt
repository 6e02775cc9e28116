package com.quavodex.ses.scspt.domain.model

/**
 * This class represents the info element simple day label model
 */
data class InfoElementSimpleDayEmptyModel(
    override val leftLabel: String,
    override val rightLabel: String,
) : InfoElementSimpleDayModel()
