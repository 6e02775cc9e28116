/*
 * Renders the event list frame area as an explicit arity-2 Compose body. The change bits and the
 * composer's skipping flag decide whether to keep the last result or rebuild the view for the
 * captured uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.frameArea.FrameAreaView
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body taking a Composer and change flags, arity 2. It holds the modifier and container
 * captured when created, so a new container needs a new instance.
 */
class GuiComponentFactoryFrameEventListAreaContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 0 gives 0 and 3 = 0, so the view is rebuilt even when skipping is allowed.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // A fresh FrameAreaView is created on every run that is not skipped. Only the container uuid
    // is passed on, as dynamicId.
    FrameAreaView().generateFrameAreaView(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
