package com.quavodex.ses.scspt.domain.model.accessibility

/**
 * Factory creating [NavigationBarA11yModel].
 */
interface NavigationBarA11yModelFactory {
    /**
     * Create a model instance using the given parameters.
     */
    fun create(isInSearchMode: Boolean): NavigationBarA11yModel
}
