package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.statusGroup.TableStatusGroupRowViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a TableStatusGroupRowViewModel from the AppTableRowStatusEntry given at runtime.
 */
interface AppTableRowStatusEntryAssistedFactory : AssistedFactoryViewModel<AppTableRowStatusEntry, TableStatusGroupRowViewModel>
