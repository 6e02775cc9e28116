/*
 * Adapts the table multi-selection band to a Composer-and-flags function of arity 2; each call
 * either jumps over the group or renders the band with the captured values.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand.AppTableMultiSelectionBandComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for the table multi-selection band. The modifier and container are captured once
 * and are final.
 */
class GuiComponentFactoryTableMultiSelectionBandContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Only the two lowest bits of changed are tested: changed = 3 gives 3, so the band renders even
   * while the composer is skipping.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Invoked directly rather than through an object. It receives the captured modifier and the
    // container's uuid as dynamicId.
    AppTableMultiSelectionBandComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
