/*
 * JSON property name for the abyBindings map of AppDayInfoSelectorResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDayInfoSelectorResourceConsts {

    const val JSON_PROP_ABY_BINDINGS = "abyBindings"

}
