package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Subclasses override the open properties and pass them through. isEmbedded and isFirstTime
 * default to false.
 */
abstract class TableDataUIModel(
    open val children: ImmutableList<Child>,
    open val type: TableDataType,
    open val hasMorePages: Boolean,
    open val filter: String?,
    open val filterVersion: Int,
    open override val isLoading: Boolean,
    open val isEmbedded: Boolean = false,
    open val isFirstTime: Boolean = false
) : AppTableUIModel {
    override val isVertical: Boolean get() = isLoading

    /** Tables embedded in a scrolling block view container get a fixed height (no nested unbounded scrolling). */
    val hasFixedHeight: Boolean get() = isEmbedded
}
