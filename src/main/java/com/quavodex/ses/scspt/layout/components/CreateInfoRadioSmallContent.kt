/*
 * Draws one choice of a select-one as a compact radio entry. The selected uuid comes from the
 * select-one's LiveData, and the button is marked when it equals this choice's uuid. The button
 * has no click handler, so this composable only reflects the selection and never changes it. The
 * layout depends on whether the choice has an icon: with an icon, the row shows the button and
 * icon and the title text goes underneath; without one, the title text sits in the row.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

@Composable
fun CreateInfoRadioSmallContent(appSelectOne: AppSelectOne, choiceItem: AppChoiceItem) {
    // observeAsState recomposes this entry whenever the LiveData changes, and it yields null
    // before any value arrives, so no choice shows as selected then.
    val selectedOne by appSelectOne.mldSelectedUuid.observeAsState()

    // Background is applied before padding, so the padded area is coloured too, and the test id
    // tags the whole entry.
    val infoRadioItemModifier =
        Modifier
            .background(colorResource(R.color.colorBgDefaultMobile))
            .testId(choiceItem.id)
            .padding(
                vertical = dimensionResource(R.dimen.spacingMarginRegular),
                horizontal = dimensionResource(R.dimen.spacing4Medium),
            )

    Column(
        modifier = infoRadioItemModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing5Small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onClick null the button reacts to no clicks itself and only mirrors
            // selectedOne.
            RadioButton(
                selected = (selectedOne == choiceItem.uuid),
                onClick = null,
                modifier =
                    Modifier
                        .padding(end = dimensionResource(R.dimen.spacing5Small)),
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor = colorResource(R.color.colorIconDefault),
                    ),
            )
            // If infoIconTitleText is null, neither branch draws anything and only the radio
            // button appears.
            if (choiceItem.infoIconTitleText?.icon != null) {
                AndroidView(
                    factory = infoIconFactory(choiceItem),
                    modifier =
                        Modifier
                            .padding(end = dimensionResource(R.dimen.spacing5Small)),
                )
            } else {
                choiceItem.infoIconTitleText?.let {
                    AppSelectOneComponent.CreateTitleAndSub(it)
                }
            }
        }

        // With an icon in the row, title and subtitle are shown below it
        if (choiceItem.infoIconTitleText?.icon != null) {
            choiceItem.infoIconTitleText?.let {
                AppSelectOneComponent.CreateTitleAndSub(it)
            }
        }
    }
}
