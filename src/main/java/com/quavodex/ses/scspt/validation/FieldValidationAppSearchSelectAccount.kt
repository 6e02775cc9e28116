package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.addMessageAndNotify
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput

private const val VALID_VALUE_HINT = "###valid###"

/**
 * Validates the account search-select input if it is visible and attaches the resulting message;
 * a hidden input is marked as valid instead.
 *
 * @param input The AppSelectAccount input to validate.
 * @param decorator The decorator passed on to the input validation.
 */
fun validateAppSearchSelectAccount(input: AppInput, decorator: AppContainerDecorator) {
    // Only a visible input is validated; a hidden one gets the valid hint as its value so it
    // counts as passing.
    input
        .takeIf { it.visible }
        ?.let {
            it.addMessageAndNotify(it.validateAppInput(decorator))
        } ?: run {
            input.value = VALID_VALUE_HINT
        }
}
