/*
 * Builds a ViewModel of type VM from a given DAppBase subtype instance.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.parser.DAppBase

interface AssistedFactoryAppBaseViewModel<AB : DAppBase, VM : ViewModel> {
    fun create(appBase: AB): VM
}
