/*
 * Draws a four-digit PIN entry screen in Compose and drives the optional biometric unlock that
 * follows it. The composables turn view-model flows into filled dots, a shaking digit row and a
 * title, and send key presses back as digits, with -1 sent by the delete key. Biometric work runs
 * through the PinScreen object: askForBiometric checks what the device supports, then either shows
 * an on/off dialog or stores a preference value on the view model, and startAuth shows the system
 * prompt, whose success calls onPinTimeout. The prompt and the open dialog live in object-level
 * fields shared by every screen instance. initBiometric must therefore run with a live fragment
 * before startAuth can show anything, and release clears the prompt when the screen leaves
 * composition.
 */
package com.quavodex.ses.scspt.ui.pin

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.offlineForm.DialogActionListener
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.model.isSkipIdpVersion
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.utils.createScaffold
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Being a singleton, its two fields are shared by every screen that uses it, so release from one
 * screen also clears the prompt another screen would use.
 */
object PinScreen {

    /**
     * Non-null while the biometric offer dialog is up. askForBiometric creates a dialog only when
     * this is null, and the dialog's dismiss listener sets it back to null, so repeated calls show
     * one dialog at a time.
     */
    private val dialogState: MutableState<AlertDialog?> = mutableStateOf(null)
    /**
     * Built once by initBiometric and bound to that fragment. startAuth calls authenticate through
     * a safe call, so while this is null a prompt request does nothing.
     */
    private var biometricPromptState: BiometricPrompt? = null

    private fun initBiometric(viewModel: PinViewModel, fragment: Fragment) {
        Timber.d("Biometric initialized")

        // The null check keeps the first prompt and callback: a later call with a different view
        // model or fragment is ignored until release clears the field.
        if (biometricPromptState == null) {
            val authCallback = object : BiometricPrompt.AuthenticationCallback() {
                // Only success is overridden, so errors, cancels and failed matches fall to the
                // base callback's empty methods; a match reports through onPinTimeout, the same
                // call used after a preference is stored.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    Timber.d("Authentication Callback: Authentication succeeded")
                    viewModel.onPinTimeout()
                }
            }

            biometricPromptState = BiometricPrompt(fragment, authCallback)
        }
    }

    /**
     * Called from the DisposableEffect in CreatePinScreen; the next initBiometric then builds a
     * fresh prompt for the new fragment.
     */
    fun release() {
        biometricPromptState = null
    }

    internal fun askForBiometric(
        viewModel: PinViewModel,
        context: Context,
        startForResult: ActivityResultLauncher<Intent>,
    ) {
        // Branches on the capability code. A usable sensor shows the dialog with the views behind
        // it blurred. No enrolled sensor stores 2 if the user has not chosen yet, and otherwise
        // calls onPinTimeout directly. Missing hardware stores 3. Any other code, including the
        // unsupported code forced by getBiometricPreference, stores 0.
        when (getBiometricPreference(context, viewModel)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                if (dialogState.value == null) {
                    dialogState.value =
                        createDialog(context, startForResult, viewModel).also { dialog ->
                            viewModel.blurViews(true)
                            dialog.show()
                        }
                }
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (viewModel.isBiometricUnset) {
                    setBiometricPreference(viewModel, 2)
                } else {
                    viewModel.onPinTimeout()
                }
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                setBiometricPreference(viewModel, 3)
            }

            else -> {
                setBiometricPreference(viewModel, 0)
            }
        }
    }

    /**
     * Despite the name, it returns a BiometricManager status code, not a stored preference. Above
     * Android 10 (API 29) only strong biometrics count, and on API 29 and below weak ones do.
     * isSkipIdpVersion forces the unsupported code, so callers take their fallback branch.
     */
    fun getBiometricPreference(
        context: Context,
        viewModel: PinViewModel,
    ): Int {
        val manager = BiometricManager.from(context)

        return if (isSkipIdpVersion) {
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            manager.canAuthenticate(BIOMETRIC_STRONG)
        } else {
            manager.canAuthenticate(BIOMETRIC_WEAK)
        }
    }

    private fun setBiometricPreference(viewModel: PinViewModel, state: Int) {
        // Both steps run only for screen type zero, or for type one with biometrics enabled; in
        // every other case the call changes nothing.
        if (viewModel.isScreenTypeZero ||
            (viewModel.isScreenTypeOne && viewModel.isBiometricEnabled)
        ) {
            viewModel.setBiometricPreference(state)
            viewModel.onPinTimeout()
        }
    }

    private fun declineBiometric(viewModel: PinViewModel) {
        // Stores 0, the same value askForBiometric records for unexpected capability codes and
        // startAuth records when the sensor is unusable.
        setBiometricPreference(viewModel, 0)
    }

    /** The dialog's positive button ("biometric on"), through PinDialogClickListener: keeps the choice and asks at once. */
    @JvmStatic
    fun launchDeviceLockScreen(context: Context, viewModel: PinViewModel) {
        // Storing 2 first means screen type 0, and type 1 with biometrics enabled, report through
        // onPinTimeout before the prompt opens. startAuth then either shows the prompt or, if the
        // sensor is unusable, overwrites the choice with 0.
        setBiometricPreference(viewModel, 2)
        startAuth(context, viewModel)
    }

    /** The dialog's negative button ("biometric off"), through DialogActionListener. */
    fun onDialogClick(viewModel: PinViewModel) = declineBiometric(viewModel)

    private fun createDialog(
        context: Context,
        startForResult: ActivityResultLauncher<Intent>,
        viewModel: PinViewModel,
    ): AlertDialog {
        // Back presses and outside taps cannot cancel this dialog, so the user must pick a button.
        // The cancel listener runs only if cancel() is called, and then stores 0 through
        // declineBiometric. Dismissal by any route clears dialogState, so the offer can be shown
        // again later.
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.biometric_settings_title)
            .setMessage(R.string.biometric_settings_body)
            .setPositiveButton(
                R.string.biometric_settings_on,
                PinDialogClickListener(false, startForResult, viewModel, context),
            )
            .setCancelable(false)
            .setNegativeButton(
                R.string.biometric_settings_off,
                DialogActionListener(viewModel, 4),
            )
            .setOnCancelListener { declineBiometric(viewModel) }
            .setOnDismissListener { dialogState.value = null }
            .create()
    }

    fun startAuth(context: Context, viewModel: PinViewModel) {
        // The capability is checked again because this also runs when the activity started through
        // startForResult returns, not only from the dialog button.
        if (getBiometricPreference(context, viewModel) == BiometricManager.BIOMETRIC_SUCCESS) {
            viewModel.blurViews(true)
            // The negative button text is required because device credentials are not allowed
            // here. With confirmation off, a passive match such as a face scan succeeds without an
            // extra tap.
            biometricPromptState?.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_option_title))
                    .setSubtitle(context.getString(R.string.biometric_option_description))
                    .setNegativeButtonText(context.getString(R.string.reclist_context_menu_cancel))
                    .setConfirmationRequired(false)
                    .build(),
            )
        } else {
            setBiometricPreference(viewModel, 0)
        }
    }

    @Composable
    fun CreateDigit(digit: Flow<Boolean>) {
        // The dot shows only its border until the flow first emits; true fills it with the primary
        // colour.
        val isFilled by digit.collectAsState(initial = false)
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.pin_top_padding))
                .size(dimensionResource(R.dimen.pin_digit_size))
                .border(dimensionResource(R.dimen.border_width), colorResource(R.color.border_default), CircleShape)
                .background(
                    if (isFilled == true) colorResource(R.color.primary_fill) else Color.Transparent,
                    CircleShape,
                ),
        )
    }

    @Composable
    fun CreateDigits(
        model: PinScreenModel,
        animateDigits: StateFlow<Boolean>,
        onAnimationEnd: (Boolean) -> Unit,
    ) {
        val animate by animateDigits.collectAsState()
        val scope = rememberCoroutineScope()
        // Kept across recompositions so the offset survives while the shake runs. Its value is
        // read only inside the offset lambda, during layout, so each animation frame moves the row
        // without recomposing it.
        val shakeOffset = remember { Animatable(0f) }

        // Each composition in which the flag is true starts the shake, which clears the flag through
        // onAnimationEnd(false) when it ends; the row then moves back to offset 0.
        if (animate == true) {
            // The coroutine belongs to this composable's scope, so leaving the screen cancels a
            // shake that is still running.
            scope.launch {
                // The Boolean from shakeDigit is inverted before it reaches onAnimationEnd, which
                // is setAnimateDigits in CreatePinScreen, so true from shakeDigit writes false to
                // the flag.
                shakeDigit(shakeOffset) { shaken -> onAnimationEnd(!shaken) }
                shakeOffset.animateTo(0f)
            }
        }

        // The width holds four dots plus five gaps, one at each edge and one between each pair.
        // With, say, a 16dp dot and a 12dp gap, that is 64 + 60 = 124dp, and SpaceEvenly spreads
        // the dots over it.
        Row(
            modifier = Modifier
                .width(dimensionResource(R.dimen.pin_digit_size) * 4 + dimensionResource(R.dimen.spacing_12) * 5)
                .offset { IntOffset(shakeOffset.value.roundToInt(), 0) },
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            CreateDigit(model.firstDigit)
            CreateDigit(model.secondDigit)
            CreateDigit(model.thirdDigit)
            CreateDigit(model.lastDigit)
        }
    }

    /**
     * Sends the label parsed as an Int, and a label that is not a number sends -1, the same code
     * as the delete key. The label also forms the test tag, so key 7 is found as button_7.
     */
    @Composable
    fun CreateNumberInput(number: String = "0", onClick: (Int) -> Unit) {
        Button(
            onClick = { onClick(number.toIntOrNull() ?: -1) },
            modifier = Modifier
                .testId("button_$number")
                .size(dimensionResource(R.dimen.pin_key_size))
                .widthIn(max = dimensionResource(R.dimen.pin_key_size))
                .heightIn(max = dimensionResource(R.dimen.pin_key_size)),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.button_surface_background)),
            border = BorderStroke(1.dp, colorResource(R.color.border_subtle)),
        ) {
            Text(text = number)
        }
    }

    @Composable
    fun CreatePinPad(onDigitEntered: (Int) -> Unit) {
        // chunked(3) gives [1,2,3], [4,5,6], [7,8,9] and [0]. The last row holds only 0, which
        // SpaceEvenly centres in the row, under the 8.
        val rows = mutableListOf(
            1, 2, 3,
            4, 5, 6,
            7, 8, 9,
            0,
        ).chunked(3)

        Column(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.pin_top_padding)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            for (row in rows) {
                // Three keys plus four gaps, so SpaceEvenly leaves equal space at both edges and
                // between the keys.
                Row(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.pin_key_size) * 3 + dimensionResource(R.dimen.spacing_16) * 4)
                        .padding(top = dimensionResource(R.dimen.spacing_24)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    for (number in row) {
                        CreateNumberInput(number.toString(), onDigitEntered)
                    }
                }
            }

            Box(modifier = Modifier.testId("removeButton")) {
                // Sends -1 to onDigitEntered. The icon has no content description, so tests find
                // this key through the testId on the surrounding Box.
                TextButton(
                    onClick = { onDigitEntered(-1) },
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.spacing_16), bottom = dimensionResource(R.dimen.spacing_8))
                        .height(dimensionResource(R.dimen.pin_key_row_height)),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = null,
                    )
                }
            }
        }
    }

    @Composable
    fun CreatePinScreen(
        fragment: StableVal<Fragment>,
        pinType: Int = 1,
        onFinishStack: (Boolean) -> Unit = {},
        viewModel: PinViewModel = hiltViewModel(),
    ) {
        val context = LocalContext.current

        // Builds the prompt when the screen enters composition and clears it when the screen
        // leaves. Keyed on Unit, so a different fragment passed in later does not rebuild it.
        DisposableEffect(Unit) {
            initBiometric(viewModel, fragment.value)
            onDispose { release() }
        }

        LaunchedEffect(Unit) {
            // Keyed on Unit, so a later pinType change within the same composition is not sent to
            // the view model.
            viewModel.setScreenType(pinType)
        }

        val finish by viewModel.finish.collectAsState()
        // Enabled until the finish handling releases it.
        val backHandlerEnabled = remember { mutableStateOf(true) }

        val startForResult =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code is ignored: whatever the launched activity returns, startAuth
                // checks the sensor again and either prompts or stores 0.
                startAuth(context, viewModel)
            }

        // The empty handler swallows system back presses while enabled, so back cannot leave the
        // PIN screen until the finish effect turns it off.
        BackHandler(backHandlerEnabled.value) {}

        // The effect restarts each time the value changes.
        LaunchedEffect(finish) {
            // On false nothing happens. On true, back is released first, then the blur is removed,
            // and then onFinishStack runs, which in Content calls handleFinish.
            if (finish) {
                backHandlerEnabled.value = false
                viewModel.blurViews(false)
                onFinishStack(true)
            }
        }

        LaunchedEffect(Unit) {
            // Runs once per entry: each finished PIN entry that asks for biometrics opens the offer
            // or the prompt; the dialog guard keeps repeated calls from opening a second dialog.
            collectBiometricFinish(viewModel, context, startForResult)
        }

        val model = viewModel.model
        val animateDigits = viewModel.animateDigits
        // The animation end maps to setAnimateDigits, and the toolbar cancel maps to onPinTimeout.
        CreatePinScreenStateless(
            pinType,
            model,
            viewModel::setAnimateDigits,
            viewModel::onDigitEntered,
            viewModel::onPinTimeout,
            animateDigits,
        )
    }

    /**
     * The PIN screen inside PinWindow. Screen type 0 creates a PIN and then offers biometrics,
     * 1 logs in, 2 confirms, 3 unlocks after the inactivity timeout; when done, handleFinish hands
     * the route to open on to navCallback.
     */
    @Composable
    fun Content(
        window: StableVal<PinWindow>,
        screenType: Int,
        navCallback: (String) -> Unit,
        viewModel: PinViewModel = hiltViewModel(),
    ) {
        // The finish State and backState are passed to handleFinish rather than read here, and the
        // Boolean that CreatePinScreen passes to onFinishStack is ignored.
        val finish = viewModel.finish.collectAsState()
        val backState = remember { mutableStateOf(true) }
        // Keyed on window, so the wrapper is rebuilt only when a different window arrives;
        // PinWindow is passed where a Fragment is expected.
        val fragment = remember(window) { StableVal<Fragment>(window.value) }
        CreatePinScreen(fragment, screenType, { handleFinish(viewModel, navCallback, finish, backState) }, viewModel)
    }

    @Composable
    fun CreatePinScreenStateless(
        pinType: Int,
        model: PinScreenModel,
        onComplete: (Boolean) -> Unit = {},
        onDigitEntered: (Int) -> Unit = {},
        onCancel: () -> Unit = {},
        animateDigits: StateFlow<Boolean>,
    ) {
        val title = stringResource(R.string.pin_screen_toolbar_title)
        // Only screen type 2 gets a toolbar cancel button, which calls onCancel; every other type
        // passes null, so the toolbar shows no actions.
        val actions: (@Composable () -> Unit)? = if (pinType == 2) {
            {
                TextButton(onClick = onCancel) {
                    Text(text = stringResource(R.string.action_cancel))
                }
            }
        } else {
            null
        }

        createScaffold(
            Modifier.fillMaxSize(),
            TopBarConfig.ModalToolbar(title, actionItems = actions?.let { action -> { action() } }),
            content = { paddingValues ->
                Column(Modifier.padding(paddingValues), horizontalAlignment = Alignment.CenterHorizontally) {
                    CreateScreenTitle(model.title)
                    CreateDigits(model, animateDigits, onComplete)
                    CreatePinPad(onDigitEntered)
                }
            },
        )
    }

    @Composable
    fun CreateScreenTitle(title: StateFlow<Int?>) {
        val titleRes by title.collectAsState()
        val lineCount = remember { mutableIntStateOf(0) }
        // A null resource id shows an empty title instead of looking up a string.
        val text = titleRes?.let { stringResource(it) } ?: ""

        Text(
            text = text,
            modifier = Modifier
                .testId("title")
                .padding(top = dimensionResource(R.dimen.spacing_8)),
            style = FontTextDefault(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            onTextLayout = { lineCount.intValue = it.lineCount },
        )

        // Empty lines keep the title area at two lines high
        for (line in lineCount.intValue until 2) {
            // Before the first layout lineCount is 0, so two blank lines are drawn. After a
            // one-line title lays out, one blank line remains, and a two-line title leaves none.
            Text(text = "", style = FontTextDefault())
        }
    }
}
