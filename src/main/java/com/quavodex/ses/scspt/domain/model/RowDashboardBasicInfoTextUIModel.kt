/*
 * Pairs a possibly null parsed app container with a uuid.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

data class RowDashboardBasicInfoTextUIModel(
    val component: AppContainer?,
    val uuid: String
)
