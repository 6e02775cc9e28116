/*
 * Pairs an optional icon and a uuid with an optional AppCheckbox, and every field has a default.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

data class PinModel constructor(
    val icon: String? = null,
    val uuid: String = "",
    val appCheckbox: AppCheckbox? = null,
)
