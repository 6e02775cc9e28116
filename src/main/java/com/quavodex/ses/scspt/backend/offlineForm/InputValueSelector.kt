/*
 * Selector that returns an input's value unchanged, typed as nullable Any.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppInput

internal object InputValueSelector : (AppInput) -> Any? {
    override fun invoke(input: AppInput): Any? = input.value
}
