/*
 * Draws a single-choice element in one of several forms, picked by the SelectOne variant the view
 * model's state holds. The view model is keyed by uuid, so each element has its own instance. Each
 * branch routes the view's callbacks back to onItemSelected. The bottom-bar form builds one child
 * view model per item, and any other state draws nothing.
 */
package com.quavodex.ses.scspt.layout.components.appselectone

import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.SelectOne
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemComponent
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.model.mobileTestId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.stableVal
import kotlinx.coroutines.cancel

@Composable
fun AppSelectOneComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    model: AppSelectOneViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    // Collecting the state here makes the composable recompose on every new SelectOne value.
    val state = model.state.collectAsState()

    when (val element = state.value) {
        is SelectOne.SelectOneDefault -> {
            // The dropdown callback ignores its first two arguments and passes only the position.
            SelectOneDropDownView(modifier = modifier.testId(model.dto), model = element.model, onClick = { _, _, position ->
                model.onItemSelected(position)
            })
        }
        is SelectOne.SelectOneTab -> {
            // If the DTO has no mobileTestId, the tabs get an empty test id prefix.
            SelectOneTabView(modifier = modifier, model = element.model, testIdPrefix = model.dto.mobileTestId ?: "") { uuid1, uuid2 ->
                model.onItemSelected(uuid1, uuid2)
            }
        }
        is SelectOne.BottomBarItem -> {
            BottomNavigation(
                modifier = modifier.testId(model.dto, "bottomNavigation"),
                backgroundColor = colorResource(id = R.color.colorSurface)
            ) {
                // Reads the state inside the bar content so it follows later updates
                (state.value as SelectOne.BottomBarItem).model.items.forEach { item ->
                    val itemModel = remember(item) {
                        // The child model is built once per item value through remember(item), so
                        // a changed item gets a new model.
                        AppChoiceItemViewModel.providesFactory(model.factory, item).create(AppChoiceItemViewModel::class.java)
                    }
                    DisposableEffect(item) {
                        onDispose {
                            // These models are made with factory.create outside any
                            // ViewModelStore. Their scope is cancelled here when the item leaves
                            // composition or is replaced.
                            itemModel.viewModelScope.cancel()
                        }
                    }

                    // AppChoiceItemComponent is the receiver so its navigation-item extension can
                    // run inside the BottomNavigation row scope.
                    with(AppChoiceItemComponent) { this@BottomNavigation.CreateNavigationBarItem(stableVal(itemModel)) }
                }
            }
        }
        is SelectOne.SelectOneRadio -> {
            // Radio and nested radio views pass both uuids to the two-argument onItemSelected.
            SelectOneRadioView(
                modifier = modifier.testId(model.dto),
                model = element.model,
                onClick = { uuid1, uuid2 ->  model.onItemSelected(uuid1, uuid2) }
            )
        }
        is SelectOne.SelectOneRadioNested -> {
            SelectOneRadioNestedView(
                modifier = modifier.testId(model.dto),
                model = element.model,
                onSelected = {  uuid1, uuid2 ->  model.onItemSelected(uuid1, uuid2)}
            )
        }
        else -> Unit
    }
}
