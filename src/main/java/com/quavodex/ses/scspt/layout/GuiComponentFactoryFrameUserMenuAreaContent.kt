/*
 * Renders the user menu frame area as an explicit arity-2 Compose body. It calls the same
 * FrameAreaView entry point as the event list variant, with the captured modifier and container
 * uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.frameArea.FrameAreaView
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Same shape as the frame-area variant: arity-2 composable body over a captured modifier and
 * container. Changing either needs a new instance.
 */
class GuiComponentFactoryFrameUserMenuAreaContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 6 gives 6 and 3 = 2, so with composer.skipping true nothing is rebuilt.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // A new FrameAreaView is built each time this body runs. The view receives the container's
    // uuid as dynamicId, not the container itself.
    FrameAreaView().generateFrameAreaView(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
