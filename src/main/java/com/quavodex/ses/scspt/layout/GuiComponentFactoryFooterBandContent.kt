/*
 * Renders the footer band as an explicit arity-2 Compose body that skips when allowed and
 * otherwise composes the band for the captured container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import com.quavodex.ses.scspt.layout.components.appfooterband.AppFooterBandComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * This variant captures only the container. No modifier is kept, so layout comes from the footer
 * band's own defaults.
 */
class GuiComponentFactoryFooterBandContent(
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      // On a skip, the footer band from the previous composition is left in place and the function
      // returns at once.
      composer.skipToGroupEnd()
      return
    }
    // Only the uuid reaches the footer band, passed as dynamicId.
    AppFooterBandComponent(
      dynamicId = appContainer.uuid
    )
  }
}
