/*
 * One-argument lambda built around a single Long, color, with the branch chosen by kind. Kind 0
 * hands scope.a a Z1_2 built from a radius, an outline and a tint filter. Kind 1 sets a U.I_2
 * under U.J_2.c, kind 2 returns color unchanged, and any other kind treats color as a Duration
 * added to a millisecond sum.
 */
package app.compose.lambdas2

import D.Z1_2
import N.l0_2
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration

class FilterLambda(
    val color: Long,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0
                -> {
                val scope = p1 as t0.c_2
                // The radius is half of what v0.f_2.d returns for scope.c.i(); a value of 48 gives
                // 24.
                val fillRadius = v0.f_2.d(
                    scope.c.i()
                ) / 2.0f
                val outline = x5.b_2.x(scope, fillRadius)
                val filter: ColorFilter
                // From API 29 the filter comes from w0.p_2.a. Older versions build a
                // PorterDuffColorFilter from the ARGB int and the mode that w0.Q_2 derives from 5,
                // the same value later passed to w0.o_2.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = w0.p_2.a.a(color, 5)
                } else {
                    val argb = w0.Q_2.F(color)
                    val mode: PorterDuff.Mode = w0.Q_2.J(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                val tint = w0.o_2(color, 5, filter)
                return scope.a(Z1_2(fillRadius, outline, tint))
            }

            1 -> {
                val scope = p1 as V0.z_2
                val key = U.J_2.c
                val handle = U.I_2(
                    l0_2.Cursor,
                    color,
                    2,
                    true
                )
                (scope as V0.l_2).h(key, handle)
                return Unit
            }

            2
                -> return color

            else -> {
                // A null sum throws IllegalStateException, since no starting time exists to add
                // to.
                val sum = p1 as Long?
                if (sum == null) {
                    throw IllegalStateException(
                        "Start the timer with startTimer before calling addTime"
                    )
                }
                // Only a positive duration gets through, so zero is rejected as well. For example,
                // sum 1000 plus 2.5 seconds returns 3500.
                if (!Duration.isPositive_impl(color)) {
                    throw IllegalArgumentException(
                        "Cannot call addTime with a negative duration"
                    )
                }
                return Duration.getInWholeMilliseconds_impl(
                    color
                ) + sum
            }
        }
    }
}
