/*
 * Adapts the submit band to a two-argument function of Composer and change flags, as the Lambda
 * base with arity 2 declares; invoke either skips the group or renders the band.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appSubmitBand.AppSubmitBandComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for the submit band. It keeps the modifier and container from construction and
 * uses them only when invoked.
 */
class GuiComponentFactorySubmitBandContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 6 gives 6 and 3 = 2, so a skipping composer jumps past the band; changed =
   * 1 gives 1 and the band always renders.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Called as a function, not on a new instance. The modifier and the container uuid, as
    // dynamicId, are forwarded unchanged.
    AppSubmitBandComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
