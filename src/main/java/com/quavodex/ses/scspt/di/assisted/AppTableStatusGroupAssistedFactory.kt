package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.statusGroup.TableStatusGroupViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a TableStatusGroupViewModel from the AppTableStatusGroup given at runtime.
 */
interface AppTableStatusGroupAssistedFactory : AssistedFactoryViewModel<AppTableStatusGroup, TableStatusGroupViewModel>
