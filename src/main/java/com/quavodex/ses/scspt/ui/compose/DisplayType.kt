/*
 * The closed set of display modes: staggered, staggered flow, or non-staggered with alignment
 * flags.
 */
package com.quavodex.ses.scspt.ui.compose

sealed interface DisplayType {

    data object Staggered : DisplayType

    data class NonStaggered(
        val centered: Boolean = false,
        val lastRowAlignmentEnd: Boolean = false
    ) : DisplayType

    data object StaggeredFlow : DisplayType
}
