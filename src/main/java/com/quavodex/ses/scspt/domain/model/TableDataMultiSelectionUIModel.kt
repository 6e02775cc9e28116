/*
 * Table data for multi-selection that adds whether all children are selected; isEmbedded and
 * isFirstTime are not passed, so they keep their false defaults.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

data class TableDataMultiSelectionUIModel(
    override val children: ImmutableList<Child>,
    override val type: TableDataType,
    override val hasMorePages: Boolean,
    override val filter: String?,
    override val filterVersion: Int,
    override val isLoading: Boolean,
    val isAllSelected: Boolean

) : TableDataUIModel(children, type, hasMorePages, filter, filterVersion, isLoading)
