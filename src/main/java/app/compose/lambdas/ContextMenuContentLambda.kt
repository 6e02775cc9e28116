/*
 * Composable lambda that passes its stored menu state, dismiss callback, p0.r_2 value, content and
 * d0.e_2.P(changed or 1) to y6.c_2.a; both when branches make the identical call, so variant does
 * not change the result.
 */
package app.compose.lambdas

class ContextMenuContentLambda(
    val menuState: ContextMenuState?,
    val onDismiss: (() -> Unit)?,
    val compositionContext: p0.r_2?,
    val content: Function1<*, *>?,
    val changed: Int,
    val variant: Int,
) : (d0.o_2?, Int) -> Unit {
    /**
     * The incoming i is ignored; only changed feeds the flags.
     */
    override fun invoke(composer: d0.o_2?, i: Int) {
        // Both variants render the same popup.
        when (variant) {
            0 -> y6.c_2.a(
                menuState,
                onDismiss,
                compositionContext,
                content,
                composer,
                d0.e_2.P(changed or 1)
            )
            else -> y6.c_2.a(
                menuState,
                onDismiss,
                compositionContext,
                content,
                composer,
                d0.e_2.P(changed or 1)
            )
        }
    }
}
