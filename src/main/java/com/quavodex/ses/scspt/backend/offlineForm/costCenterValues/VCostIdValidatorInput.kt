/*
 * Maps an account part to its input field and returns it only if visible. A null part or a hidden
 * input gives null, which callers treat as nothing to read.
 */
@file:JvmName("VCostIdValidatorKt")

package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

internal fun AppSearchSelectAccount.getVisibleInput(ic: AppSearchSelectAccount.AccountPart?): AppInput? =
    when (ic) {
        AppSearchSelectAccount.AccountPart.COST_CENTER -> costCenter
        AppSearchSelectAccount.AccountPart.COST_TYPE -> costType
        AppSearchSelectAccount.AccountPart.COST_UNIT -> costUnit
        else -> null
    }?.takeIf { it.visible }
