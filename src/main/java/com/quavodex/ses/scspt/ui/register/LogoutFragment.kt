/*
 * Shows the logged-out screen, with a looping wave animation and two ways forward: log in again or
 * register a different company. Both buttons clear connConfig.selectedClient and the LOGOUT
 * preference key before navigating. Only the register path also calls oAuth.removeOAuth. Re-login
 * is gated on hasInternet, which a default-network callback keeps current between onViewCreated
 * and onDestroyView.
 */
package com.quavodex.ses.scspt.ui.register

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.databinding.LogoutFragmentBinding
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.ui.util.ScspPreference
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Allows to re-login with the same user credentials or register a new company id.
 */
@AndroidEntryPoint
class LogoutFragment : Fragment() {
	@Inject
	lateinit var connConfig: ConnConfig

	@Inject
	lateinit var oAuth: OAuth

	@Inject
	lateinit var scspPreference: ScspPreference

	lateinit var layout: LogoutFragmentBinding
	/**
	 * Starts true, so a tap before any network callback arrives is treated as online and goes
	 * ahead to the loading screen.
	 */
	private var hasInternet: Boolean = true
	private var connectivityManager: ConnectivityManager? = null
	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			val capabilities = connectivityManager?.getNetworkCapabilities(network)
			// Counts as online only if the network both offers internet and has been validated; a
			// null capabilities object gives false.
			hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
				capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
		}

		override fun onLost(network: Network) {
			hasInternet = false
		}

		override fun onUnavailable() {
			hasInternet = false
		}

		// Empty, so capability changes on an already available network do not update hasInternet;
		// only onAvailable, onLost and onUnavailable do.
		override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		layout = LogoutFragmentBinding.inflate(LayoutInflater.from(context))
		return layout.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		connectivityManager =
			context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
		connectivityManager?.registerDefaultNetworkCallback(networkCallback)

		// Wave hand animation
		val waveHand: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.wave_hand)
		// The listener restarts the same animation whenever it ends, so the wave loops with no
		// count until the view goes away.
		waveHand.setAnimationListener(
			object : Animation.AnimationListener {
				override fun onAnimationStart(animation: Animation?) {}
				override fun onAnimationEnd(animation: Animation?) {
					// repeat animation
					layout.logoutIcon.startAnimation(waveHand)
				}

				override fun onAnimationRepeat(animation: Animation?) {}
			},
		)
		layout.logoutIcon.startAnimation(waveHand)

		layout.reloginBtn.rippleColor =
			ColorStateList.valueOf(
				ContextCompat.getColor(requireContext(), R.color.colorBg30),
			)
		layout.reloginBtn.setOnClickListener {
			// clean the selected client
			connConfig.selectedClient = null
			// trigger the loading screen again
			if (hasInternet) {
				navigateToLoading()
			} else {
				// Shows an alert instead of navigating; selectedClient has already been cleared
				// above even though the user stays on this screen.
				AlertManager.getInstance(WeakReference(context))
					.show(R.string.login_failed, R.string.no_internet_connection)
			}
		}
		layout.newCompanyButton.setOnClickListener {
			// clean the selected client
			connConfig.selectedClient = null
			// trigger the registration screen
			navigateToRegister()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Unregisters in onDestroyView to mirror the registration, so the callback does not outlive
		// the view.
		connectivityManager?.unregisterNetworkCallback(networkCallback)
	}

	private fun navigateToRegister() {
		cleanLogoutState()
		oAuth.removeOAuth()
		findNavController().navigate(LogoutFragmentDirections.actionLogoutToRegister())
	}

	private fun navigateToLoading() {
		cleanLogoutState()
		// isFirstTime is left at its default of false here.
		findNavController().navigate(LogoutFragmentDirections.actionLogoutToLoading())
	}

	private fun cleanLogoutState() {
		// Runs before each navigation, so the key is cleared whichever button was tapped.
		scspPreference.cleanKey(LOGOUT)
	}
}
