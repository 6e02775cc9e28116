/*
 * Composable function object that picks how a select-one field is drawn from its size style,
 * handing the field and the data manager provider to the matching AppSelectOneComponent radio
 * builder.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport

class CreateSelectOneContent(
    private val appSelectOne: AppSelectOne,
    private val dataManagerProvider: DataManagerProvider,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Size styles other than DEFAULT and SMALL fall to else and draw nothing.
        when (appSelectOne.sizeStyle) {
            AppSizeStyleSupport.SizeStyleType.DEFAULT -> AppSelectOneComponent.CreateSelectOneInfoRadio(appSelectOne, dataManagerProvider)
            AppSizeStyleSupport.SizeStyleType.SMALL -> AppSelectOneComponent.CreateSelectOneInfoRadioSmall(appSelectOne, dataManagerProvider)
            else -> Unit
        }
    }
}
