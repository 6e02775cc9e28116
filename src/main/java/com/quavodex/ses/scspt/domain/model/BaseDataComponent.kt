package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

/**
 * BaseDataComponent - specifies the properties that
 * can be shared amongst all components which can present
 * data to be displayed.
 */
interface BaseDataComponent : BaseComponent {

    /**
     * The status messages are child nodes, while the display and accessibility values are plain
     * strings.
     */
    val statusMessages: ImmutableList<AppStatusMessageUIModel>
    val testId: String
    val displayValue: String
    val accessibilityValue: String
}
