/*
 * One three-argument lambda serves two unrelated jobs, and the meaning of source, isEnabled,
 * target, state and callback changes with variant. Variant 0 reads p1 to p3 as colors, composer
 * and changed flags, and always returns Unit. Every other variant reads them as start, end and a
 * flag saying whether the offsets are already original. It then returns true only when a new
 * in-range selection was passed to the callback.
 */
package app.compose.lambdas

import C.c_2
import C.w_2
import N.m0_2
import N.z0_2
import U.a0_2
import d1.A_2

/**
 * Variant 0 renders a context menu item whose label comes from [source];
 * any other variant applies a selection change to a text field.
 */
class ContextMenuLabelLambda(
    val source: Any?,
    val isEnabled: Boolean,
    val target: Any?,
    val state: Any?,
    val callback: Any?,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val colors = p1 as c_2?
                val composer = p2 as d0.o_2?
                var changed = (p3 as Number).toInt()
                // If the bits under mask 6 are clear, sets 4 when composer.f(colors) returns true
                // and 2 otherwise; changed = 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as d0.s_2).f(colors)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear,
                // as for changed = 18 or 26; only then, with G() true, W() runs instead of the
                // item.
                if ((changed and 0x13) == 18 && (composer as d0.s_2).G()) {
                    (composer as d0.s_2).W()
                } else {
                    // source is called with the composer and 0 and must return a String; an empty
                    // or whitespace-only label throws IllegalStateException.
                    val label = (source as Function2<Any?, Any?, Any?>).invoke(composer, 0) as String
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    w_2.b(
                        label,
                        isEnabled,
                        colors,
                        target as p0.r_2?,
                        state as Function3<*, *, *, *>?,
                        callback as Function0<*>?,
                        composer,
                        changed shl 6 and 0x380
                    )
                }
                return Unit
            }
            else -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val relativeToOriginal = p3 as Boolean
                val offsetMapping = source as d1.t_2
                // When the offsets are relative to the transformed text, both ends are mapped back
                // through offsetMapping before any comparison.
                if (!relativeToOriginal) {
                    start = offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = offsetMapping.transformedToOriginal(end)
                }
                var result = true
                if (isEnabled) {
                    val value = target as A_2
                    val selection = value.b
                    // The selection packs start into the upper 32 bits and end into the lower 32;
                    // for (3 shl 32) or 7, a request for 3 to 7 matches and returns false without
                    // touching state.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = Math.min(start, end)
                        val none = m0_2.None
                        val textState = state as a0_2
                        // Both ends must lie within 0 to text.c.length; with length 5, start 2 and
                        // end 6 fails, resets the state with t(false) and r(None), and returns
                        // false.
                        if (min >= 0) {
                            val max = Math.max(start, end)
                            val text = value.a
                            if (max <= text.c.length) {
                                // A non-empty range given in transformed offsets calls h(true); a
                                // collapsed range, or one given in original offsets, resets with
                                // t(false) and r(None). Either way the callback then gets a new
                                // A_2 with the same text and the selection from y6.c_2.h(start,
                                // end).
                                if (!relativeToOriginal && start != end) {
                                    textState.h(true)
                                } else {
                                    textState.t(false)
                                    textState.r(none)
                                }
                                (callback as z0_2).t.invoke(A_2(text, y6.c_2.h(start, end), null))
                            } else {
                                textState.t(false)
                                textState.r(none)
                                result = false
                            }
                        } else {
                            textState.t(false)
                            textState.r(none)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    // A disabled field leaves all state untouched and reports false.
                    result = false
                }
                return result
            }
        }
    }
}
