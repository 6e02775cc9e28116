package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Generated AppValidationHelperContainer
 */
open class AppValidationHelperContainer : AppContainer() {

    /**
     * List of validation helper bonds.
     */
    @JsonProperty(AppValidationHelperContainerConsts.JSON_PROP_BONDS)
    @JsonSetter(nulls = Nulls.SKIP)
    var bonds: MutableList<IAppValidationHelperBond> = nonEmittingMutableListOf()
}
