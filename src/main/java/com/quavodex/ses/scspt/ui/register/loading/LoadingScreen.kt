/*
 * Shows a splash-style loading screen and routes away from it based on what the view model
 * reports. One effect collects a navigate-to-clients flag and routes to client selection when it
 * turns true. Another collects `canOpenScreenFlow` and, on each true value, picks pin registration
 * or the current home. A third launches every non-null intent from `intentFlow` for a result. The
 * launcher then passes OK or cancelled results back to the view model.
 */
package com.quavodex.ses.scspt.ui.register.loading

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.utils.ClientSelection
import com.quavodex.ses.scspt.utils.Home
import com.quavodex.ses.scspt.utils.Pin

@Composable
fun LoadingScreen(viewModel: LoadingViewModel, navigateToRoute: (String) -> Unit) {
    // Starts as false, so nothing navigates until the flow itself emits true.
    val navigateToClient by viewModel.navigateToClients
        .collectAsState(initial = false)
    // Kept across recompositions so every log line uses a single template instance.
    val template = remember { LogTemplate("LoadingScreen") }
    // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is silently ignored.
    val startForResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            RESULT_OK -> {
                viewModel.onAuthorizationResult(it.data)
            }
            RESULT_CANCELED -> {
                viewModel.onAuthorizationCanceled()
            }
        }
    }

    // Keyed on the flag's value, so this restarts on each change, and only a true value navigates.
    LaunchedEffect(navigateToClient) {
        if (navigateToClient) {
            template.log("Navigate to client client")
            navigateToRoute(ClientSelection.fromLogin)
        }
    }

    // Keyed on Unit, so collection starts once and lasts while the screen is composed; each true
    // emission navigates again.
    LaunchedEffect(Unit) {
        viewModel.canOpenScreenFlow().collect { canOpenScreen ->
            if (canOpenScreen) {
                // Pin registration takes priority over home.
                if (viewModel.isPinRegistrationRequired()) {
                    template.log("Navigate to pin register screen")
                    navigateToRoute(Pin.register)
                } else {
                    val currentHome = viewModel.currentHome
                    template.log("Navigate to home screen, title = ${currentHome.second} uuid = ${currentHome.first}")
                    // Per the log line above, `first` is the uuid and `second` the title.
                    navigateToRoute(Home.buildRoute(currentHome.first, currentHome.second))
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.intentFlow.collect { intent ->
            intent?.let {
                template.log("Open authorization intent: ${it.component}")
                startForResult.launch(it)
                // Called right after each launch so the view model learns the intent was handed
                // off.
                viewModel.onAuthorizationIntentLaunched()
            }
        }
    }

    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.primary_green), shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description leaves the icon out of accessibility, and the unspecified tint keeps
        // the drawable's own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_splash_screen),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
