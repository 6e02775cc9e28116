package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard

/**
 * Missing or non-Int attribute gives 0, so a Long value also reads as 0.
 */
val AppTableCard.diffDays: Int
    get() = technicalAttributes.get("DIFF_DAYS") as? Int ?: 0
