/*
 * The two display styles for a row status detail: normal and error.
 */
package com.quavodex.ses.scspt.domain.model

enum class TableRowStatusDetailStyle {
    NORMAL,
    ERROR
}
