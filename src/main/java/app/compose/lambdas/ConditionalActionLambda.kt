package app.compose.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 run [action] only while [enabled] is set; any other kind passes [enabled] to the
 * callback's setEnabled.
 */
class ConditionalActionLambda(
    @JvmField val kind: Int,
    @JvmField val action: Any?,
    @JvmField val enabled: Boolean,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Fixes the kind at 2, so invoke always forwards enabled to setEnabled.
     */
    constructor(callback: c.c_2, enabled: Boolean) : this(2, callback, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 and 1 do nothing when enabled is false; the other kinds act either way.
        when (kind) {
            0 -> if (enabled) (action as () -> Unit).invoke()
            1 -> if (enabled) (action as u0.p_2).b()
            else -> (action as c.c_2).setEnabled(enabled)
        }
    }
}
