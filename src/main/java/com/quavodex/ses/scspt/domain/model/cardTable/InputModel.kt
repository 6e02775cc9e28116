/*
 * Carries an input's uuid, text, state flags and optional status message, with defaults of empty,
 * enabled, not highlighted and null.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

data class InputModel(
    val uuid: String = "",
    val text: String = "",
    private val isEnabled: Boolean = true,
    private val isHighlighted: Boolean = false,
    val messageSupport: AppStatusMessageSupport? = null,
) {
    fun isEnabled(): Boolean = isEnabled
}
