/*
 * Holds one AppDate in a data class, so equality and copying follow that field.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import com.quavodex.ses.scspt.parser.generated_dtos.AppDate

data class DateModel(val appDate: AppDate)
