/*
 * Offers three arrangement values; the trailing semicolon closes an empty enum body.
 */
package com.quavodex.ses.scspt.domain.model

enum class IntervalArrangement {
    ADAPTIVE,
    HORIZONTAL,
    VERTICAL;
}
