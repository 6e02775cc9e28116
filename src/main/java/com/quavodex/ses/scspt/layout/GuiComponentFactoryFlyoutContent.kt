/*
 * Renders a flyout as an explicit arity-2 Compose body. Each call either skips the group or
 * composes the flyout for the captured container's uuid and modifier.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appFlyout.AppFlyoutComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a flyout. The modifier and container are fixed at construction, and invoke
 * reads them on every run that is not skipped.
 */
class GuiComponentFactoryFlyoutContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 10 gives 10 and 3 = 2, so the flyout is skipped when composer.skipping is
   * true.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Called directly with the captured modifier. The flyout identifies its container only by the
    // uuid, passed as dynamicId.
    AppFlyoutComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
