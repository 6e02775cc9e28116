/*
 * Stores a decorator, its content and the flags. When invoked, it runs the decorator's a method
 * with them and the given composer, passing the flags ORed with 1 through e_2.P.
 */
package com.quavodex.ses.scspt.ui.timePicker

import d0.e_2
import d0.o_2

internal class AccessibilityInputDecorationLambda(
    private val decorator: AccessibilityInputDecorator,
    private val content: Function2<o_2, Int, Unit>,
    private val changed: Int,
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, unused: Int) {
        decorator.a(
            content,
            composer,
            e_2.P(changed or 1),
        )
    }
}
