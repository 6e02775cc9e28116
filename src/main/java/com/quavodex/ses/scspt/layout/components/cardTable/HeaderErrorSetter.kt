/*
 * Callback that writes the given boolean into the hasError state through CardTableComponent.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import state.MutableState

internal class HeaderErrorSetter(
    private val hasError: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        CardTableComponent.setHasError(hasError, value)
    }
}
