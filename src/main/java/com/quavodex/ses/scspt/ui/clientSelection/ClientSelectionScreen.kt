/*
 * Shows a screen for picking a client from a dropdown and then moving on with a bottom button.
 * CreateScreen collects the view model's clients state, builds the top bar and remembered
 * callbacks, and passes them to CreateScreenStateless, which only draws what it is given. A
 * dropdown pick turns the chosen index into a Client.Key for viewModel.selectClient. The button
 * calls syncSelection, passes its result with fromLogin to resolveRoute, and sends the resulting
 * string to navigationCallback. An up action is offered only when fromLogin is false.
 */
package com.quavodex.ses.scspt.ui.clientSelection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.ClientsUIModel
import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.layout.components.DropdownMenuTextComponent
import com.quavodex.ses.scspt.layout.components.DropdownMenuUIModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.accessibilityDropdownMenu
import com.quavodex.ses.scspt.layout.utils.accessibilityReadOrder
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.utils.createScaffold

class ClientSelectionScreen {

    @Composable
    fun CreateScreen(
        viewModel: ClientSelectionViewModel = hiltViewModel(),
        fromLogin: Boolean,
        navigationCallback: (String) -> Unit,
    ) {
        // collectAsState takes no initial value here, so clients must be a StateFlow. Each new
        // emission recomposes the screen with the latest ClientsUIModel.
        val clients by viewModel.clients.collectAsState()
        // Navigating up is only offered when the screen was not opened from the login
        val onNavigateUp = remember(fromLogin) {
            // When fromLogin is true this is null, and the top bar gets no up action. Keying
            // remember on fromLogin keeps the same lambda instance across recompositions until
            // that flag changes.
            val navigateUp: (() -> Unit)? = if (!fromLogin) {
                { viewModel.navigateUp() }
            } else null
            navigateUp
        }
        // The labels are read when the lambda runs, not when it is created, so later changes in
        // the view model are seen. orEmpty turns a null into an empty value.
        val onAccessibility = remember(viewModel) { { viewModel.accessibility.labels.orEmpty() } }
        val topBarConfig =
            TopBarConfig.ClientSelectionTopBar(onAccessibility, onNavigateUp)
        // The title is set on the config after it is built. It is set again on every recomposition
        // from the current clients labels.
        topBarConfig.title = stringResource(clients.labels.clientSelectionTitle)
        createScaffold(
            Modifier.fillMaxSize(),
            topBarConfig,
            content = { paddingValues ->
                val onSelectionChange: (Client.Key) -> Unit = remember(viewModel) {
                    { key ->
                        viewModel.selectClient(key)
                    }
                }
                val buttonClick = remember(viewModel, fromLogin, navigationCallback) {
                    {
                        // Selection is synced before the route is resolved, so resolveRoute gets
                        // the value syncSelection returns rather than reading state on its own.
                        viewModel.syncSelection().let {
                            navigationCallback(
                                viewModel.resolveRoute(fromLogin, it)
                            )
                        }
                    }
                }

                CreateScreenStateless(
                    Modifier.padding(paddingValues),
                    clients = clients,
                    onSelectionChange = onSelectionChange,
                    buttonClick = buttonClick
                )
            }
        )
    }

    /**
     * All data and callbacks come in as parameters, and both callbacks default to no-ops. This
     * lets the layout be drawn without a view model, for example in a preview.
     */
    @Composable
    fun CreateScreenStateless(
        modifier: Modifier = Modifier,
        clients: ClientsUIModel,
        onSelectionChange: (Client.Key) -> Unit = {},
        buttonClick: () -> Unit = {},
    ) {
        // The Box stacks the scrolling column and the bottom button surface.
        // accessibilityReadOrder 0 and 1 make the content read before the button.
        Box(
            modifier = modifier
                .testId("cs_container")
                .fillMaxSize()
                .accessibilityReadOrder(0)
        ) {

            // The extra bottom padding uses the same client_selection_bottom_height dimen as the
            // bar at the bottom. Without it, the end of the scrolled content would sit under the
            // overlaid button surface.
            Column(
                modifier = Modifier
                    .testId("cs_containerID")
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .padding(bottom = dimensionResource(id = R.dimen.client_selection_bottom_height))
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A null contentDescription marks the logo as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.client_selection_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .testId("cs_icon")
                        .padding(bottom = dimensionResource(id = R.dimen.spacing_32))
                )

                val title = stringResource(id = clients.labels.clientSelectionHeadline)
                Text(
                    modifier = Modifier
                        .testId("cs_headline")
                        .accessibilityClear()
                        // Width fraction derived from the ratio of two integer resources
                        .fillMaxWidth(1f / (integerResource(id = R.integer.span_wide) / integerResource(id = R.integer.span_timeline)))
                        .padding(
                            top = dimensionResource(id = R.dimen.spacing_section),
                            bottom = dimensionResource(id = R.dimen.spacing_section)
                        ),
                    textAlign = TextAlign.Center,
                    text = title,
                    style = FontCategoryLabel(),
                )

                // Uses the same width fraction as the headline, so the dropdown lines up with the
                // text above it.
                Box(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.spacing_section))
                        .wrapContentSize(Alignment.TopStart)
                        .fillMaxWidth(1f / (integerResource(id = R.integer.span_wide) / integerResource(id = R.integer.span_timeline)))
                ) {
                    val hint = stringResource(id = clients.labels.clientSelectionHint)
                    // A content description is set only when a selected entry has text. With no
                    // selection, the hint is already the visible text and is not repeated.
                    val dropDownContentDescription =
                        if (clients.selected?.text != null) hint else null
                    // Falls back to the hint when nothing is selected or the selected entry has
                    // null text.
                    val selectedText = clients.selected?.text ?: hint
                    // Keyed only on clients, so the model is rebuilt when the state object changes
                    // and reused on other recompositions.
                    val dropdownModel = remember(clients) {
                        DropdownMenuUIModel(
                            selectedText,
                            hint,
                            dropDownContentDescription
                        )
                    }

                    val dropdownModifier = Modifier
                        .testId("cs_dropdown")
                        .accessibilityDropdownMenu(
                            title + "\n".repeat(1) + dropDownContentDescription,
                            selectedText
                        )

                    // Item positions match clients.entries one to one. This is what lets
                    // onDropdownCallback map an index straight back to an entry.
                    val listOfItems = clients.entries.map { it.text }

                    // The index i comes from listOfItems, which is built from the same entries
                    // list. For example, picking the third item gives i = 2 and sends
                    // entries[2].key to onSelectionChange.
                    val onDropdownCallback = remember(clients, onSelectionChange) {
                        { i: Int ->
                            onSelectionChange.invoke(clients.entries[i].key)
                            Unit
                        }
                    }

                    DropdownMenuTextComponent(
                        dropdownModifier,
                        dropdownModel,
                        Dp.Unspecified,
                        listOfItems,
                        onDropdownCallback,
                    )
                }
            }

            // Declared after the Column inside the Box, so it is drawn on top of the content and
            // pinned to the bottom. The shadow elevation sets it apart from the content scrolling
            // beneath.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .accessibilityReadOrder(1),
                shadowElevation = 8.dp,
            ) {
                // Its height is the same client_selection_bottom_height that pads the column. The
                // two values must stay equal for the content to clear the bar.
                Box(
                    modifier = Modifier
                        .testId("cs_button_container")
                        .height(dimensionResource(id = R.dimen.client_selection_bottom_height))
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.surface_background))
                        .padding(
                            start = dimensionResource(id = R.dimen.grid_gutter),
                            end = dimensionResource(id = R.dimen.grid_gutter)
                        )
                ) {
                    // elevation null removes the button's own shadow, leaving the Surface's shadow
                    // as the only one.
                    Button(
                        onClick = buttonClick,
                        modifier = Modifier
                            .testId("cs_next_btn")
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.sheet_button_height))
                            .align(Alignment.Center),
                        shape = MaterialTheme.shapes.small,
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.primary_fill)),
                        elevation = null
                    ) {
                        // uppercase() with no argument converts the label using the default locale
                        // rules.
                        Text(
                            text = stringResource(id = clients.labels.clientSelectionNext).uppercase(),
                            color = colorResource(id = R.color.font_on_primary),
                            style = FontButtonDefault()
                        )
                    }
                }
            }
        }
    }

    /**
     * values is an empty sequence, so count always evaluates to 0, and a preview using this
     * provider gets no parameter values.
     */
    class PreviewClientsUIModelProvider : PreviewParameterProvider<ClientsUIModel> {
        override val values: Sequence<ClientsUIModel>
            get() = emptySequence()

        override val count: Int
            get() = values.count()
    }
}
