/*
 * Renders a card table as an explicit arity-2 Compose body. Each call checks whether the group may
 * be skipped and, if not, builds the table keyed by the captured container's uuid with the
 * captured modifier.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.cardTable.CardTableComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a card table. It captures the modifier and container, like the other
 * variants that take a modifier.
 */
class GuiComponentFactoryCardTableContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      // Skipping reuses the table drawn in the previous composition, so no new CardTableComponent
      // is built.
      composer.skipToGroupEnd()
      return
    }
    // Here the container uuid is passed as tableId, not dynamicId. A new CardTableComponent is
    // built on each run that is not skipped.
    CardTableComponent().CreateComponent(
      tableId = appContainer.uuid,
      modifier = modifier
    )
  }
}
