/*
 * Holds prebuilt content lambdas, each wrapped once in a KeyedLambda with a fixed integer key and
 * the flag false, and stored as a val so every read returns the same instance. TextWithIconKt
 * pairs a four-argument lambda that emits nothing with a two-argument lambda that may skip its
 * group and otherwise renders one TextWithIcon. GridLayoutKt holds nine three-argument lambdas
 * that run inside a GLScope and emit colored cells in call order. Tall cells go through
 * scope.columns and then GridComposer.box, and 40-high cells go through ComposeHelpers.cell. The
 * grid lambdas ignore their Int argument and never check for skipping.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import colors.ColorResources
import com.quavodex.ses.scspt.communication.ComposeHelpers
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.layout.components.compose.style.ComposeStyleKt
import com.quavodex.ses.scspt.parser.AppContainer
import font.FontOptions
import graphics.CellShapes
import graphics.ColorValue
import grid.GridComposer
import kotlin.text.StringsKt
import lambda.KeyedLambda
import resources.DimensionResources
import runtime.UiComposer
import runtime.UiComposerImpl
import ui.ContentScope
import ui.UiModifier
import unit.DpValue

/**
 * Callers reach each lambda as a field of a nested object, so every use hands out the same
 * KeyedLambda instead of a new lambda per call.
 */
object ComposableSingletons {

    /**
     * Lambdas used with TextWithIcon: one that fills a slot with nothing and one that renders the
     * whole component.
     */
    object TextWithIconKt {
        /**
         * Ignores all four arguments and emits nothing, so a slot given this lambda stays empty.
         */
        internal val lambda_1: Function4<ContentScope, AppContainer, UiComposer, Int, Unit> = KeyedLambda(
            1935741355,
            { _: ContentScope, _: AppContainer, _: UiComposer, _: Int -> },
            false
        )

        /**
         * Renders one TextWithIcon with the icon name ICON_OK placed at IconPosition.End and the
         * boolean argument true; the three trailing integers are passed through to
         * TextWithIcon_E4cmsrc as written.
         */
        internal val lambda_2: Function2<UiComposer, Int, Unit> = KeyedLambda(
            1604704673,
            block@{ composer: UiComposer, changed: Int ->
                if ((changed and 3) == 2) {
                    // On this path the composer must be a UiComposerImpl, or the cast throws
                    // ClassCastException; other values of changed never reach the cast.
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipGroup()
                        // Returning here also skips the style, dimension and color lookups below,
                        // so none of them run on a skipped pass.
                        return@block
                    }
                }
                val text = StringsKt.w(10, "Text")
                // The style, the icon size and the icon color are all read through the same
                // composer that is then handed to TextWithIcon.
                val textStyle = ComposeStyleKt.FontButtonTaskTitle(FontOptions.TITLE, composer, 6, 0)
                // The dimension is read as a plain value and wrapped in DpValue in the call below,
                // and the spacing model uses one resource id for both of its values.
                val iconSize = DimensionResources.dimension(composer, 2131166080)
                // the package's TextWithIconKt facade, not this nested object
                com.quavodex.ses.scspt.ui.compose.TextWithIconKt.TextWithIcon_E4cmsrc(
                    null, text, textStyle, 0L, 0L, 0, "ICON_OK", DpValue(iconSize),
                    SpacingModel(2131166110, 2131166110),
                    ColorResources.color(composer, 2131099657), null, true, IconPosition.End,
                    composer, 1572864, 432, 1081
                )
            },
            false
        )
    }

    /**
     * Grids of cells with different heights and column spans.
     */
    object GridLayoutKt {
        /**
         * Three cells in order: boxes spanning 2 whose heights are 120 + 40 = 160 and 20 + 40 =
         * 60, then a 2-span cell of the plain 40 height.
         */
        internal val lambda_1: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            42642801,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                // Every cell starts from this empty modifier and is passed with its own color and
                // CellShapes.DEFAULT to a_2.b, so only color, height and span differ between
                // cells.
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                // Int plus Float gives a Float, so d_2.i receives 160f here; its result, with span
                // 2 through scope.columns, goes to GridComposer.box.
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 120 + cellHeight), 2))
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), 20 + cellHeight), 2))
                // ComposeHelpers.cell takes the height and span as separate arguments along with
                // scope and composer, rather than the caller going through scope.columns and
                // GridComposer.box.
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )

        /**
         * Six cells: boxes 160 and 80 (40 + 40) high spanning 2, then three 40-high cells of span
         * 2 and a last 40-high cell of span 4.
         */
        internal val lambda_2: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            -1939842337,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 120 + cellHeight), 2))
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight + cellHeight), 2))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.SIXTH_CELL_COLOR, shape), cellHeight, scope, 4, composer)
            },
            false
        )

        /**
         * Emits the same three cells, in the same order and with the same heights and spans, as
         * lambda_1.
         */
        internal val lambda_3: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            -1150881457,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 120 + cellHeight), 2))
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), 20 + cellHeight), 2))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )

        /**
         * Emits the same six cells as lambda_2: heights 160 and 80, then 40-high cells with spans
         * 2, 2, 2 and 4.
         */
        internal val lambda_4: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            -284388671,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 120 + cellHeight), 2))
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight + cellHeight), 2))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.SIXTH_CELL_COLOR, shape), cellHeight, scope, 4, composer)
            },
            false
        )

        /**
         * Every cell spans 1 except the last: a 160-high box, a 40 cell, a 100-high box (60 + 40),
         * another 40 cell, then a 40 cell spanning 2.
         */
        internal val lambda_5: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            -552598697,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                // Here scope.columns gets span 1, unlike the span-2 boxes in lambda_1 through
                // lambda_4.
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 120 + cellHeight), 1))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight, scope, 1, composer)
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), 60 + cellHeight), 1))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 1, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )

        /**
         * Starts with the shortest box, 10 + 40 = 50 high, then an 80-high box and three 40-high
         * cells; every one of the five spans 2.
         */
        internal val lambda_6: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            8271067,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 10 + cellHeight), 2))
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight + cellHeight), 2))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )

        /**
         * Same heights as lambda_6, but the first 40-high cell spans 4 instead of 2.
         */
        internal val lambda_7: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            1289601205,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, firstColor, shape), 10 + cellHeight), 2))
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight + cellHeight), 2))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 4, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )

        /**
         * The first cell here is a plain 40-high ComposeHelpers.cell rather than a box, followed
         * by an 80-high box and 40-high cells of spans 5, 2 and 2.
         */
        internal val lambda_8: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            122904886,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                ComposeHelpers.cell(a_2.b(modifier, firstColor, shape), cellHeight, scope, 2, composer)
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight + cellHeight), 2))
                // Span 5 is the widest any cell in this object asks for.
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 5, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )

        /**
         * Repeats lambda_8 cell for cell: spans 2, 2, 5, 2, 2 with heights 40, 80, 40, 40, 40.
         */
        internal val lambda_9: Function3<GLScope, UiComposer, Int, Unit> = KeyedLambda(
            234388466,
            { scope: GLScope, composer: UiComposer, _: Int ->
                val cellHeight = 40f
                val modifier = UiModifier.EMPTY
                val firstColor = ColorValue.FIRST_CELL_COLOR
                val shape = CellShapes.DEFAULT
                ComposeHelpers.cell(a_2.b(modifier, firstColor, shape), cellHeight, scope, 2, composer)
                GridComposer.box(composer, scope.columns(d_2.i(a_2.b(modifier, ColorValue.SECOND_CELL_COLOR, shape), cellHeight + cellHeight), 2))
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.THIRD_CELL_COLOR, shape), cellHeight, scope, 5, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FOURTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
                ComposeHelpers.cell(a_2.b(modifier, ColorValue.FIFTH_CELL_COLOR, shape), cellHeight, scope, 2, composer)
            },
            false
        )
    }
}
