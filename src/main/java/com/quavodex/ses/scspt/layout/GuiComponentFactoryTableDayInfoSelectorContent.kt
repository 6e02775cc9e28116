/*
 * Adapts the day info selector to a Composer-and-flags function of arity 2; invoke skips the group
 * when allowed and otherwise renders the selector from the container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * This variant captures no modifier, so the caller cannot size or place the day info selector
 * through it.
 */
class GuiComponentFactoryTableDayInfoSelectorContent(
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 2 skips only while composer.skipping is true; changed = 0 renders every
   * time.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Only the container uuid is forwarded, as dynamicId. No modifier is passed.
    DayInfoSelectorComponent(
      dynamicId = appContainer.uuid
    )
  }
}
