/*
 * Builds a ViewModel of type VM from an AppContainer subtype.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.parser.AppContainer
import java.text.ParseException

interface AssistedFactoryViewModel<AC : AppContainer, VM : ViewModel> {
    @Throws(ParseException::class)
    fun create(appContainer: AC): VM
}
