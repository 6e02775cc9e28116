/*
 * Renders a block view container as an explicit Compose body. invoke receives the Composer and
 * change bits, skips when that is allowed, and otherwise draws the view for the captured
 * container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appBlockViewContainer.AppBlockViewContainerComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a block view container. It keeps the captured modifier and container and
 * takes the Composer and change flags at call time.
 */
class GuiComponentFactoryBlockViewContainerContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 6 gives 6 and 3 = 2, so the body can be skipped; changed = 1 gives 1, so
   * the body always runs.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // AppBlockViewContainerComponent is built fresh on each run that is not skipped. The uuid
    // passed as dynamicId is its only link to this container.
    AppBlockViewContainerComponent().CreateView(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
