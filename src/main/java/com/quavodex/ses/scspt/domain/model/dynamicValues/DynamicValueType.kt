package com.quavodex.ses.scspt.domain.model.dynamicValues

/**
 *  Defines the category of dynamic compound values.
 *
 *  @property FAVORITES Values saved by the user as favorites.
 *  @property SUGGESTIONS Values offered as suggestions.
 */
enum class DynamicValueType {
    /**
     * Names the category only; it carries no data of its own.
     */
    FAVORITES,
    SUGGESTIONS,
}
