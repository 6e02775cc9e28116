/*
 * Date click callback that takes a label and does nothing with it.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

internal object NoOpDateClickHandler : (String) -> Unit {
    override fun invoke(dateLabel: String) {}
}
