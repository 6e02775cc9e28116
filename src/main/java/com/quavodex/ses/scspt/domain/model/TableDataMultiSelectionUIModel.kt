package com.quavodex.ses.scspt.domain.model

import P6.b_2

/**
 * Adds only isAllSelected. isEmbedded and isFirstTime keep the superclass default of false.
 */
data class TableDataMultiSelectionUIModel(
    override val children: b_2,
    override val type: TableDataType,
    override val hasMorePages: Boolean,
    override val filter: String?,
    override val filterVersion: Int,
    override val isLoading: Boolean,
    val isAllSelected: Boolean

) : TableDataUIModel(children, type, hasMorePages, filter, filterVersion, isLoading)
