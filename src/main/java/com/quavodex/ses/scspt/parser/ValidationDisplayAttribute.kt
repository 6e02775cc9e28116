package com.quavodex.ses.scspt.parser

/**
 * Types that display a validation error.
 */
enum class ValidationDisplayAttribute {

    /**
     * Type that will display when validation failed and the field is enabled.
     */
    ENABLED,

    /**
     * Type that will display when validation failed and the field is visible.
     */
    VISIBLE,

    /**
     * Type that will display when validation failed and the field is modifiable.
     */
    MODIFIABLE
}
