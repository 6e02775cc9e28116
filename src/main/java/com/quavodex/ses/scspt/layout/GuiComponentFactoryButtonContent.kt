/*
 * Renders a button as an explicit Compose body with arity 2. invoke gets the Composer and change
 * bits, returns early when the group can be skipped, and otherwise builds the button for the
 * captured container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.button.AppButtonComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body that renders a button for the captured container. The modifier and container are
 * set once at construction.
 */
class GuiComponentFactoryButtonContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      // Returning here leaves the button from the previous composition unchanged, and no component
      // is built.
      return
    }
    // CrateAppButton is the method name as declared. It is called on a fresh AppButtonComponent
    // with the container uuid as dynamicId.
    AppButtonComponent().CrateAppButton(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
