package com.quavodex.ses.scspt.domain.model

import collections.ChildNodeList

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
    val statusMessages: ChildNodeList
    val testId: String
    val displayValue: String
    val accessibilityValue: String
}
