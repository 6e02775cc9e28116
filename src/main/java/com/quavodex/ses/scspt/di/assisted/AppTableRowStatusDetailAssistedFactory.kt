package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.tableRowStatusDetail.TableRowStatusDetailViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a TableRowStatusDetailViewModel from the AppTableRowStatusDetail given at runtime.
 */
interface AppTableRowStatusDetailAssistedFactory : AssistedFactoryViewModel<AppTableRowStatusDetail, TableRowStatusDetailViewModel>
