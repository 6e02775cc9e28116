/*
 * Pairs AppDate with AppDateViewModel through AssistedFactoryViewModel; being internal, it is
 * visible only within this module.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appdate.AppDateViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

internal interface AppDateAssistedFactory : AssistedFactoryViewModel<AppDate, AppDateViewModel>
