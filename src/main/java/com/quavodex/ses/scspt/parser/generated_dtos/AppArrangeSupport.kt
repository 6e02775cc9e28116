package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Container or component that supports an arrange type.
 */
interface AppArrangeSupport {

    /**
     * Implementations choose one of the layouts listed in ArrangeType.
     */
    var arrange: ArrangeType

    enum class ArrangeType {
        HORIZONTAL_WRAPPED,
        HORIZONTAL,
        TABLE,
        VERTICAL,
    }
}
