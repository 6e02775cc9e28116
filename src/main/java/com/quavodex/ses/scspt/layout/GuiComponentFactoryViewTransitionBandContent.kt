/*
 * Adapts the view transition band to a function of Composer and change flags; invoke either skips
 * the group or renders the band with the captured modifier and container uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.transitionBand.TransitionBandComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body that draws a transition band. It captures the modifier and container when
 * created and does not read them again until invoked.
 */
class GuiComponentFactoryViewTransitionBandContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 14 gives 14 and 3 = 2, so a skipping composer jumps over the band; changed
   * = 13 gives 1, and the band is drawn.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // A new TransitionBandComponent is built per run that is not skipped. The band receives the
    // container uuid as dynamicId.
    TransitionBandComponent().CreateBand(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
