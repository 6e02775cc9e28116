/*
 * Models the keyboard as opened, closed or in transition, each carrying pixel offsets, with not()
 * producing the opposite state.
 */
package com.quavodex.ses.scspt.layout.components.appinput

@PublishedApi
internal sealed interface KeyboardState {

    val deltaPx: Int
    val bottomPx: Int
    val startBottomPx: Int

    operator fun not(): KeyboardState

    data class Opened(override val startBottomPx: Int, override val bottomPx: Int, override val deltaPx: Int = 0) :
            KeyboardState {

        override fun not() = Closed(startBottomPx, deltaPx)
    }

    data class Closed(override val startBottomPx: Int, override val bottomPx: Int, override val deltaPx: Int = 0) :
            KeyboardState {

        override fun not() = Opened(startBottomPx, bottomPx, 0)
    }

    data class Transition(val startFrom: KeyboardState, override val bottomPx: Int, override val startBottomPx: Int) :
            KeyboardState {

        /**
         * Derived from the starting state, for example startBottomPx 800 with a starting delta of
         * 0 gives 800.
         */
        override val deltaPx: Int
            get() = startBottomPx - startFrom.deltaPx

        /**
         * Flips to the opposite of the state the transition began from; a transition begun from
         * another transition has no settled origin, so it returns itself.
         */
        override fun not() = when (startFrom) {
            is Opened -> Closed(startFrom.startBottomPx, bottomPx, deltaPx)
            is Closed -> Opened(startFrom.startBottomPx, bottomPx, deltaPx)
            is Transition -> this
        }
    }
}
