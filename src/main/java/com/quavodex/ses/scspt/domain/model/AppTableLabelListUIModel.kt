/*
 * Wraps the immutable list of containers shown as a table's data labels.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.ImmutableList

data class AppTableLabelListUIModel(
    val dataLabelList : ImmutableList<AppContainer>
)
