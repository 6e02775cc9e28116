/*
 * Lists the layout directions: horizontal, horizontal with wrapping, and vertical.
 */
package com.quavodex.ses.scspt.domain.model

enum class Arrangement {

    HORIZONTAL,
    HORIZONTAL_WRAPPED,
    VERTICAL
}
