/*
 * Empty marker type: implementing it adds no members and no behaviour.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

interface AccessibilityReadFavorite {
}
