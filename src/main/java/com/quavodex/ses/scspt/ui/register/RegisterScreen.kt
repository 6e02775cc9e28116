/*
 * Shows a registration screen where the user types a company ID and submits it.
 * CreateRegisterScreen collects the view model's state and passes it to the stateless composable,
 * which draws it. It hands the view model callbacks for typing, logo taps and submitting. While
 * the screen is composed, two effects run side by side: one watches the finish flow and navigates
 * to the Loading route, and the other runs the view model's exception collection. The stateless
 * composable builds a scaffold with a scrollable column (logo, heading, and on non-shared devices
 * the input and any error) and a button bar pinned to the bottom that shows a spinner while the
 * state is a loading model.
 */
package com.quavodex.ses.scspt.ui.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.ShadowsTypes
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.accessibilityText
import com.quavodex.ses.scspt.layout.utils.isInPreview
import com.quavodex.ses.scspt.layout.utils.shadow
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.testEnabled
import com.quavodex.ses.scspt.utils.Loading
import com.quavodex.ses.scspt.utils.createScaffold
import java.util.Locale

/**
 * Holds no state of its own. Its composables are member functions, so callers and the previews
 * need an instance to call them.
 */
class RegisterScreen {

    /**
     * Stateful entry point. It wires the view model to the stateless layout, so only this function
     * touches the view model.
     */
    @Composable
    fun CreateRegisterScreen(
        navCallback: (String) -> Unit = {},
        viewModel: RegisterViewModel = hiltViewModel()
    ) {
        // Each new state value recomposes the screen with the latest RegisterModel.
        val state = viewModel.state.collectAsState()
        // Read during composition so the submit lambda can later pass this token to hideKeyboard
        // without reading a CompositionLocal outside composition.
        val windowToken = LocalView.current.windowToken

        // Keyed on Unit, so it starts once when the screen enters composition and is cancelled
        // when it leaves. False values are ignored. On true, it navigates first and then calls
        // resetFinish.
        LaunchedEffect(Unit) {
            viewModel.finish.collect {
                if (it) {
                    navCallback(Loading.route)
                    viewModel.resetFinish()
                }
            }
        }

        // Kept in its own effect because the collect above suspends for as long as it collects, so
        // code placed after it would not run.
        LaunchedEffect(Unit) {
            viewModel.collectExceptions()
        }

        // Submitting hides the keyboard before starting the company request, which matches the IME
        // Done path since both call this same lambda.
        CreateRegisterScreenStateless(
            state = state.value,
            isSharedDevice = viewModel.isShared(),
            logoClicked = viewModel::onLogoClicked,
            onTextChange = { viewModel.updateCompany(it) },
            buttonClick = {
                viewModel.hideKeyboard(windowToken)
                viewModel.getCompanyResponse()
            }
        )
    }

    /**
     * Preview with a filled company and no error. The empty statusBarComponent keeps the preview
     * from needing any status bar content.
     */
    @Preview
    @Composable
    private fun RegisterScreenPreview() {
        RegisterScreen().CreateRegisterScreenStateless(
            RegisterDataModel(company = "scm@zde"),
            isSharedDevice = false,
            statusBarComponent = {}
        )
    }

    /**
     * Preview of the error row. The company is left at the data model's own default.
     */
    @Preview
    @Composable
    private fun RegisterScreenErrorPreview() {
        RegisterScreen().CreateRegisterScreenStateless(
            RegisterDataModel(error = "Example error message"),
            isSharedDevice = false,
            statusBarComponent = {}
        )
    }

    /**
     * Draws purely from its parameters, so previews and tests can call it without a view model.
     * The defaults render a filled, errored state on a shared device, which hides the input.
     */
    @Composable
    fun CreateRegisterScreenStateless(
        state: RegisterModel = RegisterDataModel(error = "Example error message", company = "scm@zde"),
        isSharedDevice: Boolean = true,
        logoClicked: () -> Unit = {},
        onTextChange: (String) -> Unit = {},
        statusBarComponent: @Composable () -> Unit = {},
        buttonClick: () -> Unit = {}
    ) {
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics block below, which also uses it.
        val companyIdPlaceholder = stringResource(id = R.string.txt_hint_company_id)
        createScaffold(
            modifier = Modifier.fillMaxSize(),
            topBarConfig = TopBarConfig.RegisterTopBar.apply {
                title = stringResource(id = R.string.txt_navigation_bar_register_new_company_id)
            },
            statusBarComponent = statusBarComponent,
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                ) {
                    // The outer bottom padding equals the bottom bar's container height, so the
                    // last scrolled item can move above the bar overlaid at the bottom of the Box.
                    // The 16dp padding after verticalScroll applies inside the scrolling content.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(id = R.dimen.register_button_container_height))
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image is removed from accessibility and has no description, yet it
                        // still forwards taps to logoClicked.
                        Image(
                            painter = painterResource(R.drawable.logo),
                            contentDescription = null,
                            modifier = Modifier
                                .accessibilityClear()
                                .clickable { logoClicked() }
                                .padding(bottom = dimensionResource(id = R.dimen.standard_margin21))
                        )
                        // The heading is always shown, whether or not the device is shared.
                        Text(
                            text = stringResource(id = R.string.txt_company_id_hint),
                            modifier = Modifier.padding(
                                top = dimensionResource(id = R.dimen.standard_margin4),
                                bottom = dimensionResource(id = R.dimen.standard_margin4)
                            ),
                            textAlign = TextAlign.Center,
                            style = FontTitleRegular().copy(fontWeight = FontWeight.Bold)
                        )

                        // On a shared device only the logo, heading and button remain. The input
                        // and the error row are both inside this branch, so a state error is not
                        // shown there.
                        if (!isSharedDevice) {
                            // The width fraction is 1 divided by the integer quotient of the two
                            // column counts. For example, 4 total and 2 content columns give 4 / 2
                            // = 2, so the text fills 1f / 2 = 0.5 of the width.
                            Text(
                                text = stringResource(id = R.string.txt_register_info),
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = R.dimen.standard_margin4),
                                        bottom = dimensionResource(id = R.dimen.standard_margin4)
                                    )
                                    .fillMaxWidth(
                                        1f / (integerResource(R.integer.total_columns) /
                                            integerResource(R.integer.content_columns))
                                    ),
                                textAlign = TextAlign.Center,
                                style = FontSmallDetail()
                            )

                            // The field always shows state.company, so text only changes when
                            // onTextChange leads to a new state value.
                            val company = state.company
                            // Email keyboard without autocorrect. The IME Done action calls
                            // buttonClick directly, so it does not go through the button's enabled
                            // check.
                            TextField(
                                value = company,
                                onValueChange = onTextChange,
                                modifier = Modifier
                                    // Accessibility reads the entered company or, if empty, the placeholder
                                    .semantics(mergeDescendants = true) {
                                        // For example, an empty company is announced as the
                                        // placeholder text, while "abc" is announced as "abc".
                                        editableText = buildAnnotatedString {
                                            append(state.company.ifEmpty { companyIdPlaceholder })
                                        }
                                    }
                                    .fillMaxWidth(
                                        1f / (integerResource(R.integer.total_columns) /
                                            integerResource(R.integer.content_columns))
                                    )
                                    .testId(R.id.company_input),
                                label = { Text(companyIdPlaceholder) },
                                trailingIcon = {
                                    if (state.company.isNotEmpty()) {
                                        // Present only while the company is non-empty. A tap sends
                                        // an empty string through onTextChange, which
                                        // updateCompany receives like any other edit.
                                        Icon(
                                            painter = painterResource(R.drawable.ic_clear),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .accessibilityText("Clear company ID")
                                                .clickable { onTextChange("") }
                                                .padding(8.dp)
                                                .size(dimensionResource(id = R.dimen.standard_margin9))
                                                .testId(R.id.register_input_clear),
                                            tint = colorResource(R.color.black).copy(alpha = 0.6f)
                                        )
                                    }
                                },
                                keyboardOptions = KeyboardOptions(
                                    autoCorrectEnabled = false,
                                    keyboardType = KeyboardType.Email,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(onDone = { buttonClick() }),
                                singleLine = true,
                                colors = AppInputCommons.appInputComponentColors(true)
                            )

                            // The row exists only while state.error is non-null. It uses the same
                            // width fraction as the input so both line up.
                            state.error?.let { error ->
                                Row(
                                    modifier = Modifier
                                        .testId(R.id.register_error)
                                        .fillMaxWidth(
                                            1f / (integerResource(R.integer.total_columns) /
                                                integerResource(R.integer.content_columns))
                                        )
                                ) {
                                    // Previews draw a 24dp Spacer with the same end padding in
                                    // place of the icon, keeping the text's position equal to the
                                    // Material Icon default size of 24dp.
                                    if (isInPreview()) {
                                        Spacer(
                                            Modifier
                                                .padding(end = dimensionResource(id = R.dimen.standard_margin7))
                                                .size(24.dp)
                                        )
                                    } else {
                                        // Decorative only: the description is null, so screen
                                        // readers read just the error text.
                                        Icon(
                                            imageVector = Icons.Filled.Cancel,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .testId(R.id.register_error_icon)
                                                .padding(end = dimensionResource(id = R.dimen.standard_margin7)),
                                            tint = colorResource(R.color.text_error)
                                        )
                                    }

                                    // Inside the Row, fillMaxWidth takes the width left after the
                                    // icon or spacer.
                                    Text(
                                        text = error,
                                        modifier = Modifier
                                            .testId(R.id.register_error_text)
                                            .fillMaxWidth()
                                            .padding(start = dimensionResource(id = R.dimen.standard_margin2)),
                                        color = colorResource(R.color.text_error),
                                        style = FontTextEmph()
                                    )
                                }
                            }
                        }
                    }

                    // Declared after the Column, so it draws above the scrolled content and stays
                    // fixed at the bottom of the Box.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .shadow(ShadowsTypes.PROMINENT)
                    ) {
                        // Its height uses the same dimension as the Column's bottom padding.
                        // Changing one without the other lets content hide behind the bar or
                        // leaves a gap.
                        Box(
                            modifier = Modifier
                                .testId("registerButton")
                                .height(dimensionResource(id = R.dimen.register_button_container_height))
                                .fillMaxWidth()
                                .background(colorResource(R.color.screen_background))
                                .padding(
                                    start = dimensionResource(id = R.dimen.standard_margin16),
                                    end = dimensionResource(id = R.dimen.standard_margin16)
                                )
                        ) {
                            // Both the enabled flag and the test marker read state.hasCompany(),
                            // so tests see the same enabled value the button uses.
                            Button(
                                onClick = buttonClick,
                                enabled = state.hasCompany(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testEnabled(state.hasCompany())
                                    .height(dimensionResource(id = R.dimen.register_button_height))
                                    .align(Alignment.Center),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primary)),
                                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                                shape = MaterialTheme.shapes.small
                            ) {
                                // Any RegisterLoadingModel replaces the label with a white spinner
                                // sized like the clear icon. The enabled flag still depends only
                                // on hasCompany.
                                if (state is RegisterLoadingModel) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(dimensionResource(id = R.dimen.standard_margin9)),
                                        color = colorResource(R.color.white),
                                        strokeWidth = 2.dp
                                    )
                                } else {
                                    // The label is uppercased with the device's default locale, so
                                    // the result can differ between locales.
                                    Text(
                                        text = stringResource(id = R.string.txt_register_button)
                                            .uppercase(Locale.getDefault()),
                                        color = colorResource(R.color.text_button),
                                        style = FontButtonDefault()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
