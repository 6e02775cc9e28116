/*
 * Models the soft keyboard as closed, opened, or mid-animation, with inset heights in pixels.
 * not() gives the state to settle into once an animation ends.
 */
package com.quavodex.ses.scspt.ui.compose

sealed interface KeyboardState {

    val startBottomPx: Int
    val bottomPx: Int
    val deltaPx: Int

    operator fun not(): KeyboardState

    data class Transition(
        val startFrom: KeyboardState,
        override val bottomPx: Int,
        override val startBottomPx: Int,
    ) : KeyboardState {
        /**
         * This subtracts the origin state's delta from this transition's start inset. For example,
         * a start of 300 from an origin delta of 0 gives 300.
         */
        override val deltaPx: Int
            get() = startBottomPx - startFrom.deltaPx

        /**
         * A transition settles to the opposite of the state it began from. It keeps that state's
         * start inset, the latest bottom inset and this delta. A nested Transition is returned
         * unchanged.
         */
        override fun not(): KeyboardState = when (startFrom) {
            is Opened -> Closed(startFrom.startBottomPx, bottomPx, deltaPx)
            is Closed -> Opened(startFrom.startBottomPx, bottomPx, deltaPx)
            is Transition -> this
        }
    }

    data class Closed(
        override val startBottomPx: Int,
        override val bottomPx: Int,
        override val deltaPx: Int = 0,
    ) : KeyboardState {
        override fun not(): KeyboardState = Opened(startBottomPx, bottomPx)
    }

    data class Opened(
        override val startBottomPx: Int,
        override val bottomPx: Int,
        override val deltaPx: Int = 0,
    ) : KeyboardState {
        override fun not(): KeyboardState = Closed(startBottomPx, deltaPx)
    }
}
