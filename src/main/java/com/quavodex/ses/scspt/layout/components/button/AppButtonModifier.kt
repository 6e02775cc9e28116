package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quavodex.ses.scspt.ui.compose.DataModifier

/**
 * Class to hold sketch and wrap content data for an app button
 */
class AppButtonModifier(
    override val data: Data
) : DataModifier<AppButtonModifier.Data> {

    /**
     * Folds over this single element only, so extractAppButtonData sees it as one chain entry.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        operation(initial, this)

    /**
     * Mirrors foldIn for the reverse traversal, again folding over this one element.
     */
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        operation(this, initial)

    /**
     * Represents the data associated with the [AppButtonModifier].
     *
     * @property sketch The optional [Sketch] data for the app button.
     * @property wrapContent The flag indicating if the button should wrap its content.
     */
    data class Data(
        val sketch: Sketch? = null,
        val wrapContent: Boolean = false
    )

    /**
     * Represents a data class for a sketch associated with the [AppButtonModifier].
     *
     * @property color The color of the sketch.
     * @property size The size of the sketch.
     */
    data class Sketch(
        val color: Color,
        val size: Dp
    )
}
