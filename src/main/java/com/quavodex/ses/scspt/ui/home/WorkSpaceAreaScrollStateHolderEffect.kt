package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.core.ContainerAddedDispatcher
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import d0.K_2
import d0.L_2
import d0.f0_2

internal class WorkSpaceAreaScrollStateHolderEffect(
    private val dtoKeyDelegate: f0_2,
) : (L_2) -> K_2 {
  // Registers a listener on the current container decorator and unregisters it on dispose.
  override fun invoke(scope: L_2): K_2 {
    val dtoKey = dtoKeyDelegate
    // The dispose step removes this same listener instance, so it must be created once per invoke
    // and kept for dispose.
    val listener = ContainerAddedDispatcher(dtoKey, 2)
    currentAppContainerDecorator().addOnAddedListener(listener)
    return object : K_2 {
      override fun dispose() {
        currentAppContainerDecorator().removeOnAddedListener(listener)
      }
    }
  }
}
