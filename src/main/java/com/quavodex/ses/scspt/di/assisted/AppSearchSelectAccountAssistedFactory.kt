/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppSearchSelectAccount and
 * AppSearchSelectAccountViewModel, with no further members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.searchSelectAccount.AppSearchSelectAccountViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppSearchSelectAccountAssistedFactory :
    AssistedFactoryViewModel<AppSearchSelectAccount, AppSearchSelectAccountViewModel>
