/*
 * Builds a ViewModel of type VM from a status message whose type implements
 * AppStatusMessageSupport.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

interface AssistedFactoryStatusMessageViewModel<SM : AppStatusMessageSupport, VM : ViewModel> {
    fun create(statusMessage: SM): VM
}
