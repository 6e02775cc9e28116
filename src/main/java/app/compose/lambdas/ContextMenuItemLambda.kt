/*
 * Four constructors each fix variant to a value from 0 to 3 and spread their arguments over shared
 * untyped slots: subject, action, option, modifier, enabled, content and changed. The slot an
 * argument lands in depends on the constructor; colors, for example, go to option in variants 1
 * and 2. invoke casts each slot back to the type its variant stored. The incoming i is never read,
 * and every branch passes d0.e_2.P(changed or 1).
 */
package app.compose.lambdas

import C.c_2
import C.w_2

/**
 * Forwards the stored arguments to one of several composables; [variant] picks which one.
 */
class ContextMenuItemLambda : (d0.o_2?, Int) -> Unit {
    /**
     * Only the constructors set this, to 0, 1, 2 or 3; invoke reaches its else branch only for 3.
     */
    val variant: Int
    /**
     * Holds the menu state, label, toggle state or second slot, depending on variant.
     */
    val subject: Any?
    val action: (() -> Unit)?
    val option: Any?
    val modifier: Any?
    val enabled: Boolean
    /**
     * Holds the content lambda, leading icon, interaction source or first slot, depending on
     * variant.
     */
    val content: Any?
    val changed: Int

    constructor(
        menuState: ContextMenuState?,
        onDismiss: (() -> Unit)?,
        menuBuilder: Function1<*, *>?,
        modifier: p0.r_2?,
        enabled: Boolean,
        content: l0.j?,
        changed: Int,
    ) {
        variant = 0
        subject = menuState
        action = onDismiss
        option = menuBuilder
        this.modifier = modifier
        this.enabled = enabled
        this.content = content
        this.changed = changed
    }

    /**
     * Stores colors in option and interactionSource in content; branch 2 reads them back from
     * those same slots.
     */
    constructor(
        toggleState: W0.a_2?,
        onClick: (() -> Unit)?,
        modifier: p0.r_2?,
        enabled: Boolean,
        colors: a0.v0_2?,
        interactionSource: F.m_2?,
        changed: Int,
    ) {
        variant = 2
        subject = toggleState
        action = onClick
        this.modifier = modifier
        this.enabled = enabled
        option = colors
        content = interactionSource
        this.changed = changed
    }

    constructor(
        label: String?,
        enabled: Boolean,
        colors: c_2?,
        modifier: p0.r_2?,
        leadingIcon: Function3<*, *, *, *>?,
        onClick: (() -> Unit)?,
        changed: Int,
    ) {
        variant = 1
        subject = label
        this.enabled = enabled
        option = colors
        this.modifier = modifier
        content = leadingIcon
        action = onClick
        this.changed = changed
    }

    /**
     * The slots go into content, subject, option and modifier in that order, and branch 3 reads
     * them back in the same order, so a0.q3_2.c sees them in constructor order.
     */
    constructor(
        firstSlot: l0.j?,
        secondSlot: l0.j?,
        thirdSlot: l0.j?,
        fourthSlot: l0.j?,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        changed: Int,
    ) {
        variant = 3
        content = firstSlot
        subject = secondSlot
        option = thirdSlot
        modifier = fourthSlot
        this.enabled = enabled
        action = onClick
        this.changed = changed
    }

    override fun invoke(composer: d0.o_2?, i: Int) {
        when (variant) {
            0 -> y6.c_2.b(
                subject as ContextMenuState?,
                action,
                option as Function1<*, *>?,
                modifier as p0.r_2?,
                enabled,
                content as l0.j?,
                composer,
                d0.e_2.P(changed or 1)
            )
            // subject must hold a String or null here, because this constructor stored the label
            // in it.
            1 -> w_2.b(
                subject as String?,
                enabled,
                option as c_2?,
                modifier as p0.r_2?,
                content as Function3<*, *, *, *>?,
                action,
                composer,
                d0.e_2.P(changed or 1)
            )
            2 -> app.ui.A0_2.c(
                subject as W0.a_2?,
                action,
                modifier as p0.r_2?,
                enabled,
                option as a0.v0_2?,
                content as F.m_2?,
                composer,
                d0.e_2.P(changed or 1)
            )
            else -> a0.q3_2.c(
                content as l0.j?,
                subject as l0.j?,
                option as l0.j?,
                modifier as l0.j?,
                enabled,
                action,
                composer,
                d0.e_2.P(changed or 1)
            )
        }
    }
}
