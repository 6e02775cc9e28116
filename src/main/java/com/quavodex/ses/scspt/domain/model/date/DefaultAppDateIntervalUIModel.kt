/*
 * Implements AppDateIntervalUIModel by storing the unlimited checkbox itself and forwarding every
 * BaseInterval member to the wrapped AppIntervalUIModel through Kotlin class delegation.
 */
package com.quavodex.ses.scspt.domain.model.date

import com.quavodex.ses.scspt.domain.model.BaseInterval
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

data class DefaultAppDateIntervalUIModel(
    override val unlimitedCheck: AppCheckbox?,
    val delegate: AppIntervalUIModel
): AppDateIntervalUIModel, BaseInterval by delegate
