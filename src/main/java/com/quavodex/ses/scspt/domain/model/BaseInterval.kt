package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppDataComponent

/**
 * BaseInterval - specifies the common properties of the intervals.
 */
interface BaseInterval : BaseDataComponent {

    /**
     * An interval is made of exactly two data components shown under one heading.
     */
    val firstComponent: AppDataComponent?
    val secondComponent: AppDataComponent?
    val heading: String?
}
