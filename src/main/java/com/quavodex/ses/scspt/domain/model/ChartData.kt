/*
 * Sealed root of chart states, extended by ChartDataUI and ChartEmptyUI.
 */
package com.quavodex.ses.scspt.domain.model

sealed class ChartData
