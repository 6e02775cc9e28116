/*
 * Composable lambdas held as singletons. lambda2 draws a TypeTwo form from a fixed model holding
 * five panels. lambda3 wraps lambda2 in AppContainerFactoryProvider with a factory that draws each
 * AppTableRowPanel as a 40 dp "Child" label. lambda1 is an empty composable that serves as the
 * factory's fallback.
 */
package com.quavodex.ses.scspt.layout.components.tableRowForm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.layout.AppContainerFactoryProvider
import com.quavodex.ses.scspt.domain.model.TableRowFormModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.ui.compose.immutableListOf

@Suppress(
  "ktlint:standard:function-naming",
  "ktlint:standard:top-level-property-naming",
  "ktlint:standard:class-naming",
)
internal object ComposableSingletons {
  internal val lambda1: @Composable () -> Unit = {}

  internal val lambda2: @Composable () -> Unit = {
    val model =
      remember {
        // The two numbers and the Type.Two title are fixed sample values. remember keeps this
        // model across recompositions, so the panel list is built only once.
        TableRowFormModel(
          4,
          2,
          TableRowFormModel.Type.Two(
            "Type 2 Table Row Form",
          ),
          immutableListOf(
            AppTableRowPanel().apply { URID = "1" },
            AppTableRowPanel().apply { URID = "2" },
            AppTableRowPanel().apply { URID = "3" },
            AppTableRowPanel().apply { URID = "4" },
            AppTableRowPanel().apply { URID = "5" },
          ),
        )
      }

    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
      // The plain Modifier adds nothing, so the only spacing around TypeTwo is the Box's 16 dp
      // padding.
      TypeTwo(Modifier, model)
    }
  }

  internal val lambda3: @Composable () -> Unit = {
    AppContainerFactoryProvider(
      // Panels render as a labelled placeholder; any other container renders nothing.
      { modifier, container ->
        if (container is AppTableRowPanel) {
          { Text(text = "Child ${container.URID}", modifier = modifier.size(40.dp)) }
        } else {
          lambda1
        }
      },
      lambda2,
    )
  }
}
