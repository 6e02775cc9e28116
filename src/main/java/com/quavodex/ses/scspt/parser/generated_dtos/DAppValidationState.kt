/*
 * Holds JSON-bound state for three conditions, disabled, invisible and unmodifiable. Each
 * condition has a Boolean indicator and a set of strings under a matching bonds key. Keys come
 * from DAppValidationStateConsts, and the three sets share the same null-skipping setup.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationStateConsts.JSON_PROP_DISABLED_BY_BONDS
import com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationStateConsts.JSON_PROP_DISABLED_BY_INDICATOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationStateConsts.JSON_PROP_INVISIBLE_BY_BONDS
import com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationStateConsts.JSON_PROP_INVISIBLE_BY_INDICATOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationStateConsts.JSON_PROP_UNMODIFIABLE_BY_BONDS
import com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationStateConsts.JSON_PROP_UNMODIFIABLE_BY_INDICATOR
import com.quavodex.ses.scspt.parser.nonEmittingMutableSetOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DAppValidationState: DAppBase() {

    /**
     * The indicator flags default to false when their keys are missing.
     */
    @JsonProperty(JSON_PROP_DISABLED_BY_INDICATOR)
    var disabledByIndicator: Boolean = false

    @JsonProperty(JSON_PROP_INVISIBLE_BY_INDICATOR)
    var invisibleByIndicator: Boolean = false

    @JsonProperty(JSON_PROP_UNMODIFIABLE_BY_INDICATOR)
    var unmodifiableByIndicator: Boolean = false

    /**
     * These are sets, so duplicate strings in the JSON array collapse into one entry; Nulls.SKIP
     * keeps the starting set when the value is null.
     */
    @JsonProperty(JSON_PROP_DISABLED_BY_BONDS)
    @JsonSetter(nulls = Nulls.SKIP)
    var disabledByBonds: MutableSet<String> = nonEmittingMutableSetOf()

    /**
     * Same binding rules as disabledByBonds: duplicates collapse and a JSON null keeps the
     * starting set.
     */
    @JsonProperty(JSON_PROP_INVISIBLE_BY_BONDS)
    @JsonSetter(nulls = Nulls.SKIP)
    var invisibleByBonds: MutableSet<String> = nonEmittingMutableSetOf()

    @JsonProperty(JSON_PROP_UNMODIFIABLE_BY_BONDS)
    @JsonSetter(nulls = Nulls.SKIP)
    var unmodifiableByBonds: MutableSet<String> = nonEmittingMutableSetOf()
}
