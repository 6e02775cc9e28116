/*
 * Gives AssistedFactoryInfoElementViewModel a name fixed to DAppInfoEmployee input and
 * InfoEmployeeViewModel output, adding no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoEmployee.InfoEmployeeViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

interface InfoEmployeeViewModelAssistedFactory :
    AssistedFactoryInfoElementViewModel<DAppInfoEmployee, InfoEmployeeViewModel>
