/*
 * Disposable-effect body that keeps a listener built on a shared MutableIntState registered on the
 * current app container decorator; Compose runs invoke on entry and dispose when the effect leaves
 * or its keys change.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.core.ContainerAddedDispatcher
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState

internal class WorkSpaceAreaScrollStateHolderEffect(
    private val dtoKeyDelegate: MutableIntState,
) : (DisposableEffectScope) -> DisposableEffectResult {
  // Registers a listener on the current container decorator and unregisters it on dispose.
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    val dtoKey = dtoKeyDelegate
    // One listener instance per run is captured by dispose, so removal targets exactly what was
    // added.
    val listener = ContainerAddedDispatcher(dtoKey, 2)
    currentAppContainerDecorator().addOnAddedListener(listener)
    return object : DisposableEffectResult {
      override fun dispose() {
        currentAppContainerDecorator().removeOnAddedListener(listener)
      }
    }
  }
}
