/*
 * Renders an app panel as an explicit arity-2 Compose body. invoke returns at once when the change
 * bits and the composer allow skipping, and otherwise composes the panel for the captured
 * container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appPanel.AppPanelComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Arity-2 composable body that renders an app panel for the captured container. The modifier and
 * container are fixed at construction.
 */
class GuiComponentFactoryPanelContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      // Returning here builds no AppPanelComponent, so the previous panel output is kept.
      return
    }
    // The panel gets only the container uuid as dynamicId. A new AppPanelComponent is created on
    // each run that is not skipped.
    AppPanelComponent().CreatePanel(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
