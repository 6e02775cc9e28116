package com.quavodex.ses.scspt.domain.model

/**
 * BaseComponent - specifies common properties for all components.
 */
interface BaseComponent {

    /**
     * Every component exposes enabled and visible flags independently of each other.
     */
    val isEnabled: Boolean
    val isVisible: Boolean
}
