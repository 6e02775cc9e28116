/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppSearchFilter and
 * AppSearchFilterViewModel, declaring nothing beyond them.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.searchFilter.AppSearchFilterViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppSearchFilterModelAssistedFactory : AssistedFactoryViewModel<AppSearchFilter, AppSearchFilterViewModel>
