/*
 * Holds the selected month and monthly total as nullable strings.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

data class TitleModel(val selectedMonth : String?, val monthlyTotal: String?)
