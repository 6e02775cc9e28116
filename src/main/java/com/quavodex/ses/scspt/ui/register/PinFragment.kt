/*
 * Runs the PIN entry screen and, once a PIN is accepted, decides whether to offer biometric
 * sign-in, run the biometric prompt, or move on. The view model reports what happened through
 * three LiveData flags (animateDigits, biometricFinish, finish), and the observers here branch on
 * the screen mode: register, login or timeout. The user's biometric choice is stored under the
 * encrypted "preference_biometric" key. A successful prompt stores 1, and a refusal or unsupported
 * device stores a status number instead. The screen is blurred while the opt-in dialog or the
 * prompt is showing.
 */
package com.quavodex.ses.scspt.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.databinding.FragmentPinBinding
import com.quavodex.ses.scspt.ui.MainActivity
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt fills connectionQuality and scspPreference while the fragment attaches, so both are ready
 * before onCreateView uses them.
 */
@AndroidEntryPoint
class PinFragment : Fragment() {

    private val args: PinFragmentArgs by navArgs()
    /**
     * Scoped to this fragment and created on first access, which is the data-binding setup in
     * onCreateView.
     */
    private val viewModel: PinViewModel by lazy { ViewModelProvider(this)[PinViewModel::class.java] }
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Built once in askBiometricDialog and then kept, so later calls to that method show nothing
     * new.
     */
    private var dialog: AlertDialog? = null
    /**
     * Nulled in onDestroyView; every use goes through a safe call, so a prompt callback or delayed
     * coroutine that arrives after the view is gone does nothing.
     */
    var binding: FragmentPinBinding? = null

    @Inject
    lateinit var connectionQuality: ConnectionQuality

    @Inject
    lateinit var scspPreference: ScspPreference

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The prompt is built here, before the fragment starts, because BiometricPrompt must be
        // created at that stage to attach to its host.
        initBiometric()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // The preference store must be handed over before initScreen, which runs next.
        binding?.viewModel?.setScspPreference(scspPreference)

        observeData()

        binding?.viewModel?.initScreen(args.screenType)

        // On timeout the back button is swallowed
        if (binding?.viewModel?.isTimeout() == true) {
            // The empty callback is bound to the view lifecycle, so it is removed when the view is
            // destroyed; the toolbar's navigation click below still calls goBack, because it
            // bypasses the dispatcher.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) { }
        }

        binding?.pinToolbar?.setNavigationOnClickListener { goBack() }

        return binding?.root
    }

    private fun initBiometric() {
        biometricPrompt = BiometricPrompt(this, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Every branch calls biometricRegistrationCancelled with the default status 0, so
                // lockout, negative button, user cancel and any other code all lead to the same
                // result.
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        biometricRegistrationCancelled()
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        biometricRegistrationCancelled()
                    }
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        biometricRegistrationCancelled()
                    }
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        biometricRegistrationCancelled()
                    }
                    else -> {
                        biometricRegistrationCancelled()
                    }
                }
                Logger.e("Authentication error: $errString")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Register mode always stores 1; login stores it only when biometrics were not yet
                // enrolled; timeout just moves on.
                if (binding?.viewModel?.isRegister() == true) {
                    scspPreference.encryptPrefsObject("preference_biometric", 1)
                } else if (binding?.viewModel?.isLogin() == true && binding?.viewModel?.isBiometricNotEnrolled() == true) {
                    scspPreference.encryptPrefsObject("preference_biometric", 1)
                }
                openNextFragment()
            }
        })
    }

    /**
     * Observes the view model's digit shake, biometric finish and finish events.
     * */
    private fun observeData() {
        // Shakes the digit row, then clears the PIN 50 ms later. The coroutine runs on the
        // fragment's scope, so it is the null binding that stops it after the view is gone.
        binding?.viewModel?.animateDigits?.observe(viewLifecycleOwner) {
            if (it) {
                binding?.digitContainer?.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.anim_shake
                    )
                )
                lifecycleScope.launch {
                    delay(50)
                    binding?.viewModel?.clearPIN()
                }
            }
        }

        // Order matters. Register, and login without enrollment, go through the opt-in dialog,
        // while plain login and timeout go straight to the prompt. Posting false afterwards
        // consumes the event, so a recreated view does not replay it.
        binding?.viewModel?.biometricFinish?.observe(viewLifecycleOwner) {
            if (!it) return@observe
            when {
                binding?.viewModel?.isRegister() == true -> {
                    showBiometricAlert()
                }
                binding?.viewModel?.isLogin() == true && binding?.viewModel?.isBiometricNotEnrolled() == true -> {
                    showBiometricAlert()
                }
                binding?.viewModel?.isLogin() == true -> {
                    startBiometricRegistration()
                }
                binding?.viewModel?.isTimeout() == true -> {
                    startBiometricRegistration()
                }
            }
            binding?.viewModel?.biometricFinish?.postValue(false)
        }

        // Login without enrollment is checked before plain login; otherwise the dialog would be
        // skipped and the screen would navigate at once. Any mode not listed navigates up.
        binding?.viewModel?.finish?.observe(viewLifecycleOwner) {
            if (!it) return@observe
            when {
                binding?.viewModel?.isLogin() == true && binding?.viewModel?.isBiometricNotEnrolled() == true -> {
                    showBiometricAlert()
                }
                binding?.viewModel?.isRegister() == true -> {
                    openNextFragment()
                }
                binding?.viewModel?.isLogin() == true -> {
                    openNextFragment()
                }
                binding?.viewModel?.isTimeout() == true -> {
                    openNextFragment()
                }
                else -> {
                    goBack()
                }
            }
            binding?.viewModel?.finish?.postValue(false)
        }
    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    private fun openNextFragment() {
        when {
            binding?.viewModel?.isRegister(args.screenType) == true -> {
                //Open main screen.
                (requireActivity() as MainActivity).activityModel.navigateToHome.postValue(true)
            }
            binding?.viewModel?.isLogin(args.screenType) == true -> {
                //Jump to loading screen.
                findNavController().navigate(R.id.action_pin_to_loading)
            }
            // The OK result is set before finish so the calling activity receives it, and only
            // then is the pin pad marked unlocked.
            binding?.viewModel?.isTimeout() == true -> {
                //Close activity and set status as unlocked.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
                connectionQuality.appPinpadUnlocked()
            }
        }
    }


    /**
     * Checks the biometric status and depending on it either asks the user to enable biometrics,
     * opens the next screen or cancels the biometric registration.
     * */
    private fun showBiometricAlert() {
        // Example: if no biometrics are enrolled and the stored value is "1", the next screen
        // opens. If the stored value is blank, status 2 is stored and finish is posted.
        when (biometricCanAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                askBiometricDialog()
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // A blank stored value counts as "never chosen" and gives null. Any decrypt or
                // parse failure is logged and also treated as null.
                val biometric = try {
                    val prefBiometricString = scspPreference.decryptPrefsString(
                        "preference_biometric"
                    )
                    if (prefBiometricString.isNotBlank()) {
                        jacksonObjectMapper().readValue(
                            prefBiometricString, Int::class.javaObjectType
                        )
                    } else null
                } catch (ex: Exception) {
                    Logger.e(ex, "failed to decrypt preference")
                    null
                }
                if (biometric == null) {
                    biometricRegistrationCancelled(2)
                } else {
                    openNextFragment()
                }
            }
            // Devices without biometric hardware store status 3.
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                biometricRegistrationCancelled(3)
            }
            else -> {
                biometricRegistrationCancelled()
            }
        }
    }

    private fun askBiometricDialog(needToEnroll: Boolean = false) {
        if (dialog == null) {
            dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertStyle)
                .setTitle(R.string.biometric_dialog_title)
                .setMessage(R.string.biometric_dialog_text)
                .setPositiveButton(R.string.biometric_dialog_ok) { _, _ ->
                    if (needToEnroll) {
                        val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        intent.putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                        )
                        // Request code 203 is what onActivityResult matches to treat the result as
                        // coming from enrollment.
                        startActivityForResult(intent, 203)
                    } else {
                        startBiometricRegistration()
                    }
                }.setCancelable(false)
                .setNegativeButton(R.string.biometric_dialog_cancel) { _, _ ->
                    biometricRegistrationCancelled()
                }.setOnCancelListener {
                    biometricRegistrationCancelled()
                }.create()
            // The blur is queued before the dialog shows and is removed in
            // biometricRegistrationCancelled.
            blurViews(true)
            dialog?.show()
        }
    }


    private fun biometricCanAuthenticate(): Int {
        val biometricManager = BiometricManager.from(requireContext())
        // Above Android 10 only strong biometrics count. On older versions the no-argument check
        // is used.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        } else {
            biometricManager.canAuthenticate()
        }
    }


    /**
     * Only register mode, or login without enrollment, stores the status and posts finish, which
     * sends the finish observer on to the next step. Example: cancelling in register mode stores
     * 0, posts finish, and the observer opens home. In every mode the blur is removed.
     */
    private fun biometricRegistrationCancelled(status: Int = 0) {
        if (binding?.viewModel?.isRegister() == true ||
            (binding?.viewModel?.isLogin() == true && binding?.viewModel?.isBiometricNotEnrolled() == true)
        ) {
            scspPreference.encryptPrefsObject("preference_biometric", status)
            binding?.viewModel?.finish?.postValue(true)
        }
        blurViews(false)
    }

    private fun startBiometricRegistration() {
        // If the device can no longer authenticate, this counts as a cancellation rather than
        // showing a prompt that would fail.
        if (biometricCanAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            showBiometricPromptRequest()
        } else {
            biometricRegistrationCancelled()
        }
    }


    private fun showBiometricPromptRequest() {
        biometricPrompt.authenticate(getPromptInfo())
        // The blur is added after the prompt is requested; a cancellation or error removes it
        // through biometricRegistrationCancelled.
        blurViews(true)
    }

    private fun blurViews(shouldBlurred: Boolean) {
        (binding?.root as? ViewGroup)?.let { holder ->
            holder.post {
                if (shouldBlurred) {
                    Blurry.with(requireActivity()).radius(20).sampling(2).async()
                        .onto(holder)
                } else {
                    Blurry.delete(holder)
                }
            }
        }
    }

    private fun getPromptInfo(): BiometricPrompt.PromptInfo {
        // Strong-biometric prompts need negative button text because device credentials are not
        // allowed. With confirmation turned off, a passive biometric such as a face match succeeds
        // without an extra tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.fingerprint_title))
            .setDescription(getString(R.string.fingerprint_text))
            .setNegativeButtonText(getString(R.string.fingerprint_cancel))
            .setConfirmationRequired(false)
            .build()
    }

    /**
     * Any other request code, or an unsuccessful enrollment, is treated as a cancellation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Enrollment may report either RESULT_OK or 1 on success
        if (requestCode == 203 && (resultCode == Activity.RESULT_OK || resultCode == 1)) {
            startBiometricRegistration()
        } else {
            biometricRegistrationCancelled()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }
}
