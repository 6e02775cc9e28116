/*
 * Renders the day info selector wrapper as an explicit arity-2 Compose body. invoke skips the
 * group when allowed and otherwise composes the wrapper for the captured container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorWrapperComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * This variant also takes no modifier. Only the container is captured for the wrapper.
 */
class GuiComponentFactoryDayInfoSelectorWrapperContent(
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 3 gives 3 and 3 = 3, not 2, so the wrapper is always composed.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The wrapper receives just the container uuid as dynamicId, with no modifier.
    DayInfoSelectorWrapperComponent(
      dynamicId = appContainer.uuid
    )
  }
}
