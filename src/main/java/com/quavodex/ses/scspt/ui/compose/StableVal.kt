package com.quavodex.ses.scspt.ui.compose

import androidx.compose.runtime.Stable

/**
 * Convenience class to hold the stable value associated - a class explicitly annotated as [Stable].
 *
 * If a value is [Stable] by itself, then there is no need to use this class.
 */
@Stable
@ReflectionExclusion
class StableVal<T>(val value: T) {
    /**
     * Lets callers read the wrapped value as holder() instead of holder.value.
     */
    inline operator fun invoke() = value
}
