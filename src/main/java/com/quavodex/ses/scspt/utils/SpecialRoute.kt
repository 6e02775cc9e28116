package com.quavodex.ses.scspt.utils

/** Routes of this kind have no views associated with them; they are for side-effects only */
sealed interface SpecialRoute {
    /**
     * type is the Int that fills the {screenType} segment of the PIN routes.
     */
    data class PinWindow(
        val type: Int,
    ) : SpecialRoute
}
