/*
 * Shows a logout screen with a constantly wiggling logo, a description and a login button pinned
 * to the bottom. The composable reads the shared-device flag from LogoutViewModel. When that flag
 * is false it also shows a sub-description and a link to sign in as another user. Both actions
 * clear the logout preferences through the view model and then call navCallback with a route. The
 * other-user link also removes the company and config first and goes to Register, while the bottom
 * button goes to Loading's first-time route. The logo's rotation comes from one Animatable, which
 * an infinite LaunchedEffect drives and the Image's rotate modifier reads.
 */
package com.quavodex.ses.scspt.ui.logout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.ShadowsTypes
import com.quavodex.ses.scspt.layout.utils.shadow
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.utils.Loading
import com.quavodex.ses.scspt.utils.Register
import com.quavodex.ses.scspt.utils.createScaffold
import kotlinx.coroutines.delay

class LogoutScreen {

    /**
     * The default navCallback does nothing, so navigation only happens when a caller supplies one.
     * The view model comes from hiltViewModel() unless one is passed in.
     */
    @Composable
    fun CreateLogoutScreen(
        navCallback: (String) -> Unit = {},
        viewModel: LogoutViewModel = hiltViewModel()
    ) {
        // The angle starts at -4f, the left end of the swing, so the first animateTo runs from -4
        // to 4 without a visible jump.
        val angle = remember { Animatable(-4f) }
        // Counts completed full cycles, right and then back. It is kept across recompositions and
        // restarts at 0 if the screen leaves composition.
        val animateCount = remember { mutableIntStateOf(0) }
        // Recomposes the screen whenever the view model's isSharedDevice flow emits a new value.
        val isSharedDevice by viewModel.isSharedDevice.collectAsState()

        // Wiggles the logo endlessly, pausing briefly after every fourth swing
        LaunchedEffect(Unit) {
            // The loop ends only when LaunchedEffect's coroutine is cancelled as the screen leaves
            // composition. Each animateTo suspends until it finishes, so the loop advances at
            // animation speed.
            while (true) {
                // The zero check skips a pause before the first cycle. After counts 4, 8, 12 and
                // so on, it waits 500 ms, giving 4 × 600 ms = 2400 ms of wiggling and then a 500
                // ms rest.
                if (animateCount.intValue != 0 && animateCount.intValue % 4 == 0)
                    delay(500)
                // Each leg takes 300 ms at a constant rate, so one right-and-back cycle takes 600
                // ms.
                angle.animateTo(
                    4f,
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = LinearEasing
                    )
                )
                angle.animateTo(
                    -4f,
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = LinearEasing
                    )
                )
                // Incremented only after the logo is back at -4, so the pause check at the top
                // always sees whole cycles.
                animateCount.intValue++
            }
        }

        createScaffold(
            modifier = Modifier.fillMaxSize(),
            topBarConfig = TopBarConfig.SmallTopBar(stringResource(R.string.common_logout)),
            content = { paddingValues ->
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    // Subtracts the margin_big_extra dimension and 32.dp, which is twice the 16.dp
                    // column padding, from the available width. This gives the minimum width of
                    // the centred column.
                    val columnWidth = maxWidth - dimensionResource(R.dimen.margin_big_extra) - 32.dp

                    // The bottom padding of margin_big_extra equals the height of the bottom bar
                    // Box. This lets scrolled content end above the Surface that overlays the
                    // bottom of this BoxWithConstraints.
                    Column(
                        modifier = Modifier
                            .verticalScroll(
                                rememberScrollState()
                            )
                            .padding(16.dp)
                            .padding(bottom = dimensionResource(R.dimen.margin_big_extra))
                            .widthIn(min = columnWidth)
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.weight(1f, true))
                        // Reading angle.value here recomposes the Image on every animation frame.
                        // The null contentDescription leaves the logo out of accessibility
                        // services.
                        Image(
                            modifier = Modifier
                                .rotate(angle.value)
                                .padding(bottom = dimensionResource(R.dimen.corner_radius_extra)),
                            painter = painterResource(id = R.drawable.logo_logout),
                            contentDescription = null
                        )
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_extra)),
                            style = FontTextDefault(),
                            textAlign = TextAlign.Center,
                            text = stringResource(R.string.common_logout_description)
                        )
                        // On shared devices this sub-description and the other-user link below are
                        // both hidden.
                        if (!isSharedDevice) {
                            Text(
                                modifier = Modifier
                                    .padding(top = dimensionResource(R.dimen.margin_extra)),
                                style = FontCategoryLabel(),
                                textAlign = TextAlign.Center,
                                text = stringResource(R.string.common_logout_sub_description)
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f, true))
                        if (!isSharedDevice) {
                            // The clickable comes before the padding, so the padded area is also
                            // part of the touch target. On click, the company and config are
                            // removed first, then the logout preferences are cleared, and then
                            // navigation goes to Register.route.
                            Text(
                                modifier = Modifier
                                    .then(
                                        Modifier.clickable(
                                            onClick = {
                                                viewModel.removeCompanyAndClearConfig()
                                                viewModel.clearLogoutPreferences()
                                                navCallback.invoke(Register.route)
                                            }
                                        )
                                    )
                                    .padding(dimensionResource(R.dimen.corner_radius_standard)),
                                style = FontCategoryLabel().merge(
                                    TextStyle(textDecoration = TextDecoration.Underline)
                                ),
                                textAlign = TextAlign.Center,
                                text = stringResource(R.string.common_login_other_user)
                            )
                        }
                    }
                    // Declared after the Column, so it is drawn on top of it and stays pinned to
                    // the bottom edge while the column scrolls.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .shadow(ShadowsTypes.PROMINENT)
                    ) {
                        // The testId gives UI tests a handle on the bottom bar. Its height must
                        // match the Column's bottom padding so that content can scroll clear of
                        // it.
                        Box(
                            modifier = Modifier
                                .testId("reloginButton")
                                .height(dimensionResource(R.dimen.margin_big_extra))
                                .fillMaxWidth()
                                .background(colorResource(R.color.bottom_bar_background), RectangleShape)
                                .padding(
                                    start = dimensionResource(R.dimen.button_horizontal_padding),
                                    end = dimensionResource(R.dimen.button_horizontal_padding)
                                )
                        ) {
                            // Unlike the other-user link, this button only clears the logout
                            // preferences and keeps the company and config before routing to
                            // Loading.routeFirstTime.
                            Button(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(R.dimen.button_height))
                                    .align(Alignment.Center),
                                onClick = {
                                    viewModel.clearLogoutPreferences()
                                    navCallback(Loading.routeFirstTime)
                                },
                                enabled = true,
                                shape = MaterialTheme.shapes.small,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(R.color.button_primary)
                                ),
                                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                            ) {
                                // Setting all five button elevation states to 0.dp leaves the
                                // Surface's PROMINENT shadow as the only depth cue in the bar.
                                Text(
                                    text = stringResource(R.string.common_logout_relogin),
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
