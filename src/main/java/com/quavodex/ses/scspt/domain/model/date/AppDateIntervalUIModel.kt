/*
 * Extends BaseInterval with a nullable AppCheckbox for the unlimited option, so implementers must
 * supply both.
 */
package com.quavodex.ses.scspt.domain.model.date

import com.quavodex.ses.scspt.domain.model.BaseInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

interface AppDateIntervalUIModel: BaseInterval {
    val unlimitedCheck: AppCheckbox?
}
