/*
 * One-argument lambda whose branch is set by the constructor used. Kind 0 inserts X0.f_2 text into
 * a field and returns whether it acted. Kind 1 builds a b4_2 from the captured values and the c4_2
 * argument. owner and extra are untyped and cast per kind, so each kind reads only what its
 * constructor stored.
 */
package app.compose.lambdas2

import N.z0_2
import app.ui.b4_2
import app.ui.c4_2
import kotlin.collections.listOf
import kotlin.jvm.internal.Lambda

class TextEditLambda : Lambda<Any?>, (Any?) -> Any? {
    val kind: Int
    val active: Boolean
    val owner: Any?
    val extra: Any?
    val enabled: Boolean

    /**
     * This constructor sets kind 1 and the second sets kind 0, and both constructors store
     * enabled.
     */
    constructor(active: Boolean, owner: l1.d_2, extra: Function1<*, *>, enabled: Boolean) : super(1) {
        kind = 1
        this.active = active
        this.owner = owner
        this.extra = extra
        this.enabled = enabled
    }

    constructor(active: Boolean, enabled: Boolean, owner: z0_2, receiver: V0.z_2, extra: d1.A_2) : super(1) {
        kind = 0
        this.active = active
        this.enabled = enabled
        this.owner = owner
        this.extra = extra
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0
                -> {
                val f = p1 as X0.f_2
                var handled = false
                // When active is true or enabled is false, nothing is edited and false is
                // returned. SemanticsLambda passes its single flag as active.
                if (!active && enabled) {
                    handled = true
                    val fieldState = owner as z0_2
                    val session = fieldState.e
                    val onValueChange = fieldState.t
                    // With an open input session the text goes through it, otherwise the value is edited directly.
                    val committed = session?.let {
                        // The edit list, d1.l_2 followed by d1.a_2 holding f, is applied through
                        // fieldState.d.a. The result goes to the session first and then to
                        // onValueChange.
                        val full = fieldState.d.a(listOf<d1.i>(d1.l_2(), d1.a_2(f, 1)))
                        it.a(null, full)
                        onValueChange.invoke(full)
                        Unit
                    }
                    if (committed == null) {
                        val value = extra as d1.A_2
                        val old = value.a.c
                        val range = value.b
                        // range holds start in its upper 32 bits and end in its lower 32 bits; for
                        // example, start 2 and end 5 is 0x200000005.
                        val start = (range shr 32).toInt()
                        val end = (range and 4294967295L).toInt()
                        // The text between start and end is replaced by f, and replaceRange throws
                        // if end is less than start. For example, "abcdef" with range 2 to 4 and
                        // inserted "XY" gives "abXYef" with the cursor at 2 + 2 = 4.
                        val newText = old.replaceRange(start, end, f).toString()
                        val cursor = f.c.length + start
                        onValueChange.invoke(d1.A_2(4, y6.c_2.h(cursor, cursor), newText))
                    }
                }
                handled
            }

            else -> {
                val linkPress = p1 as c4_2
                val visible = active
                val focusManager = owner as l1.d_2
                @Suppress("UNCHECKED_CAST")
                val er = extra as (c4_2) -> Boolean
                val enabled = enabled
                // A new b4_2 is built on each call, with the c4_2 argument passed third between
                // focusManager and the callback.
                b4_2(visible, focusManager, linkPress, er, enabled)
            }
        }
    }
}
