/*
 * Builds a ViewModel of type VM from a single DAppInfoElement subtype instance.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement

interface AssistedFactoryInfoElementViewModel<IE : DAppInfoElement, VM : ViewModel> {
    fun create(infoElement: IE): VM
}
