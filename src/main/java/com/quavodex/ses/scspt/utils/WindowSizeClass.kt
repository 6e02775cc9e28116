package com.quavodex.ses.scspt.utils

/**
 * Equality, hashCode and toString are written out by hand, covering both size classes.
 */
class WindowSizeClass(
    private val widthSizeClass: WindowWidthSizeClass,
    private val heightSizeClass: WindowHeightSizeClass,
) {
    /**
     * Returns the width size class of the current window associated with this window size class.
     */
    fun getWidthSizeClass() = widthSizeClass

    /**
     * Returns the height size class of the current window associated with this window size class.
     */
    fun getHeightSizeClass() = heightSizeClass

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match, so a subclass instance is never equal to a base instance.
        if (other == null || WindowSizeClass::class.java != other::class.java) return false
        val wsc = other as WindowSizeClass
        return this.widthSizeClass == wsc.widthSizeClass &&
            this.heightSizeClass == wsc.heightSizeClass
    }

    override fun hashCode(): Int {
        var hash = widthSizeClass.hashCode()
        // Example: with width hash 1 and height hash 2, the result is 31*1+2 = 33.
        hash = 31 * hash + heightSizeClass.hashCode()
        return hash
    }

    override fun toString(): String = "WindowSizeClass($widthSizeClass, $heightSizeClass)"

    companion object
}
