package com.quavodex.ses.scspt.parser

/**
 * Types that are bound to a container.
 */
enum class ValidationBondType {

    /**
     * Type indicating that a container should be revalidated when the userInput has changes.
     */
    CHANGED,

    /**
     * Type indicating that a container should be revalidated when the checked value has changed.
     */
    CHECKED,

    /**
     * Type indicating that a container is mandatory.
     */
    MANDATORY,

    /**
     * Type indicating that a container already has been validated but needs a revalidation when one of the containers in the [validationDisplayAttributes] has effect.
     */
    VALIDATED,
}
