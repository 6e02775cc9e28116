/*
 * Wraps five untyped slots, a changed bitmask and a type selector into one two-argument function
 * that Compose can call with a composer and a changed int. invoke casts the first argument to
 * Composer and branches on type to one of five composable calls. Each branch reorders the slots
 * back into the callee's parameter order. The secondary constructors set type to 2, 3 or 4 and
 * store their arguments in a slot order that the matching branch undoes. The second invoke
 * argument is ignored, and the stored changed value is used instead.
 */
package app.compose.lambdas

import app.compose.composition.Composer
import app.compose.composition.ComposerSupport
import app.compose.runtime.ComposableLambda
import app.compose.ui.Modifier
import app.text.Label
import app.util.content
import app.util.contentWithCallback
import app.widget.InsetsSpec
import app.widget.LabelRef
import kotlin.jvm.internal.Lambda

/**
 * Consolidated Lambda for various UI component builders.
 */
class ComposableCallLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val changed: Int,
    @JvmField val type: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Sets type 2. Branch 2 reads the slots as fifth, third, first, second, fourth, so the callee
     * receives itemProvider, modifier, content, watchState, backGesture in this constructor's
     * order.
     */
    constructor(
        itemProvider: Function1<*, *>,
        modifier: Modifier,
        content: Function1<*, *>,
        watchState: Function1<*, *>,
        backGesture: Function1<*, *>,
        screenId: Int
    ) : this(content, watchState, modifier, backGesture, itemProvider, screenId, 2)

    /**
     * Sets type 3 with insets in the second slot and modifier in the third. Branch 3 reads first,
     * third, second, so the callee gets labelId, modifier, insets in constructor order.
     */
    constructor(
        labelId: Label,
        modifier: Modifier,
        insets: InsetsSpec,
        contentDescription: String,
        content: ComposableLambda,
        changed: Int
    ) : this(labelId, insets, modifier, contentDescription, content, changed, 3)

    /**
     * Sets type 4 with result in the fourth slot and content in the fifth. The else branch passes
     * fifth before fourth, so content precedes result.
     */
    constructor(
        labelId: LabelRef,
        modifier: Modifier,
        insets: InsetsSpec,
        content: Function1<*, *>,
        result: ComposableLambda,
        changed: Int
    ) : this(labelId, insets, modifier, result, content, changed, 4)

    /**
     * Only p1 is used, and it must be a Composer. The changed flags come from the field, not from
     * p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (type) {
            0 -> ItemRenderer.renderItem(
                first as ItemModel, second as Function0<*>, third as Modifier, fourth as ItemContent, fifth as Function1<*, *>,
                composer, ComposerSupport.updateChangedFlags(changed or 1)
            )
            // Type 1 has no secondary constructor here, so only the primary constructor can build
            // it. The first slot must hold a ComposableLambda, which receives the other four
            // slots.
            1 -> (first as ComposableLambda).invoke(
                second, third, fourth, fifth,
                composer, ComposerSupport.updateChangedFlags(changed) or 1
            )
            2 -> androidx.compose.ui.viewinterop.a_2.b(
                fifth as Function1<*, *>, third as Modifier, first as Function1<*, *>, second as Function1<*, *>, fourth as Function1<*, *>,
                composer, ComposerSupport.updateChangedFlags(changed or 1)
            )
            3 -> content(
                first as Label, third as Modifier, second as InsetsSpec, fourth as String, fifth as ComposableLambda,
                composer, ComposerSupport.updateChangedFlags(changed or 1)
            )
            else -> contentWithCallback(
                first as LabelRef, third as Modifier, second as InsetsSpec, fifth as Function1<*, *>, fourth as ComposableLambda,
                composer, ComposerSupport.updateChangedFlags(changed or 1)
            )
        }
        // Every branch returns Unit.
        return Unit
    }
}
