/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppSearchSelect with
 * AppSearchSelectViewModel; it declares nothing else.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchSelectViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppSearchSelectAssistedFactory :
    AssistedFactoryViewModel<AppSearchSelect, AppSearchSelectViewModel>
