/*
 * Declares an empty mapper object with no members or behavior.
 */
package com.quavodex.ses.scspt.domain.mapper

object AppKeyFigureWidgetMapper {

}
