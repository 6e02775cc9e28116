package com.quavodex.ses.scspt.domain.model

/**
 * This class represents the info element simple day label model
 */
sealed class InfoElementSimpleDayModel {
    /**
     * Every subclass must supply both labels; neither is nullable, so pass an empty string when
     * absent.
     */
    abstract val leftLabel: String
    abstract val rightLabel: String
}
