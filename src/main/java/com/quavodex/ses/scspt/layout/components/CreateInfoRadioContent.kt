/*
 * Draws one radio row for a select-one choice: a radio button, an icon view and an optional title
 * with subtitle, nested in two centred columns and a row. The class is a composable lambda through
 * delegation, so an instance fits any slot taking @Composable () -> Unit. The selected uuid is
 * read from the select-one's LiveData and never written here, so this code only shows the
 * selection.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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

internal class CreateInfoRadioContent(
    private val appSelectOne: AppSelectOne,
    private val choiceItem: AppChoiceItem
) : @Composable () -> Unit by @Composable {

        /**
         * observeAsState recomposes this content on each new uuid while it stays in composition,
         * and yields null until the LiveData holds a value.
         */
        val data by appSelectOne.mldSelectedUuid.observeAsState()
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.colorBgDefaultMobile))
                .testId(testId = choiceItem.id)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing4Medium),
                    vertical = dimensionResource(id = R.dimen.spacingMarginRegular),
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed height keeps every choice row the same height whatever its title holds.
            Column(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.heightSmall6)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.wrapContentSize(Alignment.CenterStart),
                ) {
                    // With a null onClick the button handles no taps itself; it is selected only
                    // when the observed uuid equals this item's uuid.
                    RadioButton(
                        selected = data == choiceItem.uuid,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(colorResource(R.color.colorIconDefault)),
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.spacing5Small))
                            .wrapContentSize(Alignment.CenterStart)
                    )
                    // The factory runs once when the view is created and no update block is given,
                    // so the icon is not refreshed on recomposition.
                    AndroidView(
                        factory = CreateInfoRadioIconView(choiceItem),
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing5Small))
                    )
                    // The title and subtitle appear only when infoIconTitleText is present; the
                    // icon view above is built either way.
                    choiceItem.infoIconTitleText?.let { AppSelectOneComponent.CreateTitleAndSub(it) }
                }
            }
        }
}
