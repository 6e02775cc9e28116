/*
 * Names the table data kinds: form rendering, multi-selection and default.
 */
package com.quavodex.ses.scspt.domain.model

enum class TableDataType {
    RENDER_FORM,
    MULTI_SELECTION,
    DEFAULT
}
