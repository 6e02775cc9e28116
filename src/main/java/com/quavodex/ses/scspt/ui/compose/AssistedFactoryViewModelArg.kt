/*
 * Builds a ViewModel of type VM from an AppContainer subtype plus one extra argument of any type
 * ARG.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.parser.AppContainer

interface AssistedFactoryViewModelArg<AC: AppContainer, VM: ViewModel, ARG> {
    fun create(appContainer: AC, arg: ARG): VM
}
