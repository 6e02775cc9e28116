/*
 * Packs three untyped slots and a type selector into one two-argument function whose arguments
 * mean different things per type. Type 1 is a measure step: it takes a density scope and
 * constraints and returns GridItemSizes with column widths and x positions. Every other type is a
 * composable body that receives a Composer and a changed int. Such a body skips its group when the
 * low two bits of the changed int are 2 and the composer is skipping, and otherwise emits content.
 * Types 3 and 5 and above build a layout node by hand: they capture the key hash and locals,
 * materialize the modifier, create or reuse the node, set the policy, locals, key hash and
 * modifier, run the children, and then end the node.
 */
package app.compose.lambdas

import app.compose.composition.Applier
import app.compose.composition.Composer
import app.compose.composition.ComposerImpl
import app.compose.composition.ComposerMarkers
import app.compose.composition.ComposerSupport
import app.compose.composition.StateValue
import app.compose.foundation.ScrollState
import app.compose.layout.ContentLayout
import app.compose.node.UiNodeCompanion
import app.compose.runtime.ComposableLambda
import app.compose.runtime.ComposableLambdas
import app.compose.state.GridState
import app.compose.state.LayoutState
import app.compose.state.SizeState
import app.compose.state.SurfaceLayout
import app.compose.ui.AlignmentCompanion
import app.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import app.compose.ui.ModifierMaterializer
import app.compose.unit.Constraints
import app.compose.unit.DensityScope
import app.compose.unit.LayoutDirection
import app.draw.DrawModifierLambda
import app.grid.GridCellsCount
import app.grid.GridItemSizes
import app.layout.Arrangement2
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.ColumnScope2
import app.layout.ColumnScope3
import app.layout.HorizontalArrangement
import app.ui.CombinedContent
import app.ui.Dimens
import app.ui.Spacing
import app.util.withScroll
import kotlin.jvm.internal.Lambda

/**
 * Consolidated Lambda for various content rendering operations.
 */
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val type: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Sets type 3, storing scrollState first and modifier second, which branch 3 reads back as
     * ScrollState and Modifier.
     */
    constructor(modifier: Modifier, scrollState: ScrollState, content: ComposableLambda) : this(scrollState, modifier, content, 3)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                val composer = p1 as Composer
                // As an example, p2 = 6 gives 6 and 3 = 2, so the group is skipped if the composer
                // is skipping. p2 = 7 gives 3, so the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val params = first as ItemContent
                    // Remembers a ComposeBranchLambda built over the third slot and the item
                    // content, so the same lambda instance is reused across recompositions at this
                    // call site.
                    val contentLambda = ComposableLambdas.remember(1156688164, composer, ComposeBranchLambda(0, third as Function1<*, *>, params))
                    ItemRenderer.render(params, second as Modifier, contentLambda, composer, 384)
                }
                Unit
            }
            1 -> {
                val density = p1 as DensityScope
                val constraints = p2 as Constraints

                val maxWidth = Constraints.maxWidth(constraints.packed)
                // The column widths divide a finite width, so an unbounded parent width is
                // rejected with an exception.
                if (maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }

                val direction = LayoutDirection.Ltr
                val padding = first as ColumnScope2
                val startPadding = androidx.compose.foundation.layout.c_2.d(padding, direction)
                val endPadding = androidx.compose.foundation.layout.c_2.c(padding, direction)

                // Both paddings are summed in their own unit and rounded to pixels once, then
                // taken from the maximum width.
                val totalHorizontalPadding = endPadding + startPadding
                val availableWidth = maxWidth - density.roundToPx(totalHorizontalPadding)

                val arrangement = third as HorizontalArrangement
                // The arrangement's spacing, rounded to pixels, is the gap placed between adjacent
                // columns.
                val mainAxisMinPx = density.roundToPx(arrangement.spacing())
                val count = (second as GridCellsCount).count

                // Splits the width left after the gaps evenly; the first columns take the remainder
                val gapsWidth = availableWidth - (count - 1) * mainAxisMinPx
                // As an example, availableWidth 101, count 3 and gap 5 give gapsWidth 91, baseSize
                // 30 and remainder 1, so the sizes are 31, 30, 30.
                val baseSize = gapsWidth / count
                val remainder = gapsWidth % count

                // The sizes always sum to gapsWidth, because exactly remainder columns get one
                // extra pixel.
                val sizes = IntArray(count) { index ->
                    (if (index < remainder) 1 else 0) + baseSize
                }

                val positions = IntArray(sizes.size)
                // arrange fills positions in place. It receives the full availableWidth rather
                // than gapsWidth, so the gaps come from the arrangement itself.
                arrangement.arrange(density, availableWidth, sizes, direction, positions)

                GridItemSizes(sizes, positions)
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val gridState = first as GridState
                    // Passes the grid state, the layout state and the third slot as content, with
                    // a changed value of 0.
                    SurfaceLayout.layout(gridState, second as LayoutState, third as Function2<*, *, *>, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The second slot's modifier gets Dimens.contentPadding applied and is then
                    // made scrollable with the ScrollState from the first slot.
                    val verticalPadding = Dimens.contentPadding
                    val modifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.c_2.l(second as Modifier, 0.0f, verticalPadding, 1), 2
                    ).withScroll(first as ScrollState)
                    // The column is arranged from the top and aligned to the start.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement2.top, AlignmentCompanion.start, composer, 0)
                    val impl = composer as ComposerImpl
                    // The key hash and the local map are read before startReusableNode opens the
                    // node group.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeCompanion.nodeFactory
                    // ComposerSupport.invalidApplier is called when the composer's applier is not
                    // an Applier.
                    if (impl.applier !is Applier) {
                        ComposerSupport.invalidApplier()
                    }
                    impl.startReusableNode()
                    // During insertion a new node comes from the node factory, and otherwise the
                    // existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy, locals and modifier are each passed to their
                    // UiNodeCompanion setter through ComposerSupport.update.
                    ComposerSupport.update(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    ComposerSupport.update(composer, localMap, UiNodeCompanion.setCompositionLocals)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        kotlin.collections.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerSupport.update(composer, materialized, UiNodeCompanion.setModifier)
                    val content = third as Function3<Any?, Any?, Any?, Any?>
                    // The children run with ColumnScope3.instance as receiver, inside the node
                    // group and before end(true) closes it.
                    content.invoke(ColumnScope3.instance, composer, 6)
                    impl.end(true)
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.g(ModifierCompanion.instance, 1.0f)
                    val impl = composer as ComposerImpl
                    val fabColumn = first as Function2<*, *, *>
                    // Boolean or does not short-circuit, so changed runs on all three inputs on
                    // every pass and the composer's slot order stays the same.
                    val fabColumnChanged = impl.changed(fabColumn)
                    val fabRow = second as Function2<*, *, *>
                    val inputsChanged = fabColumnChanged or impl.changed(fabRow)
                    val result = third as Function3<*, *, *, *>
                    val anyChanged = inputsChanged or impl.changed(result)
                    var content = impl.rememberedValue()
                    // CombinedContent is rebuilt when any input changed or when nothing has been
                    // remembered yet, as shown by the empty marker.
                    if (anyChanged || content === ComposerMarkers.empty) {
                        content = CombinedContent(fabColumn as ComposableLambda, fabRow, result)
                        impl.updateRememberedValue(content)
                    }
                    ContentLayout.layout(modifier, content as Function2<*, *, *>, impl, 6, 0)
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.layout.a_2.c(ModifierCompanion.instance, "Container")
                    // The first slot's state value is wrapped in a SizeState, which the draw
                    // lambda reads.
                    val sizeState = SizeState(first as StateValue, 1)
                    val style = Spacing.standard

                    // The draw lambda is built over the size state and the second slot's padding,
                    // and it wraps the modifier.
                    val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, DrawModifierLambda(6, sizeState, second as ColumnScope2))
                    // A box policy aligned to the top start, which is then applied to the node
                    // below.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.topStart, true)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, drawModifier)
                    val factory = UiNodeCompanion.nodeFactory
                    if (impl.applier !is Applier) {
                        ComposerSupport.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerSupport.update(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    ComposerSupport.update(composer, localMap, UiNodeCompanion.setCompositionLocals)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        kotlin.collections.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerSupport.update(composer, materialized, UiNodeCompanion.setModifier)
                    val insets = third as Function2<Any?, Any?, Any?>
                    // The third slot is the child content, called with a changed value of 0 while
                    // the node is still open.
                    insets.invoke(composer, 0)
                    // Closes the node opened by startReusableNode, and every non-skipped path
                    // needs this pairing.
                    impl.end(true)
                }
                Unit
            }
        }
    }
}
