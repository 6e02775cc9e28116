/*
 * Single stateless instance standing for a chart with no data.
 */
package com.quavodex.ses.scspt.domain.model

data object ChartEmptyUI : ChartData()
