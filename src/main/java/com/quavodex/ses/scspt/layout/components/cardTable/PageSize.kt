/*
 * A page size per device type, with offsets derived from its value.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

enum class PageSize(val value: Int) {
    /**
     * With value 5, the start offset is -11 and the end offset is 5; for PHONE, with value 7, they
     * are -7 and 7.
     */
    TABLET(value = 5) {
        override val startOffset: Int
            get() = -value * 2 - 1

        override val endOffset: Int
            get() = value
    },

    PHONE(value = 7) {
        override val startOffset: Int
            get() = -value * 1

        override val endOffset: Int
            get() = value
    };

    abstract val startOffset: Int

    abstract val endOffset: Int
}
