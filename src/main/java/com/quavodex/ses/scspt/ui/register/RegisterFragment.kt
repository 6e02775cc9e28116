/*
 * Registers the app against a company id and then hands off to the loading screen. onViewCreated
 * sets up the register button, shows any pending login or web-socket error, and pre-fills the last
 * saved id. A click disables the input and starts a coroutine. That coroutine calls
 * initConnectionConfig on the IO dispatcher, which fills connConfig on success. The id is then
 * saved encrypted, OAuth info is fetched and stored, and navigation follows. Any failure goes
 * either to an alert or to the inline status area built by setStatusMessage, and both of those
 * paths re-enable the input.
 */
package com.quavodex.ses.scspt.ui.register

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.InitialConfigurationException
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.OidcConfigurationException
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.RegisterFragmentBinding
import com.quavodex.ses.scspt.dto.register.RegisterFail
import com.quavodex.ses.scspt.dto.register.RegisterSuccess
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.parser.parseAsObject
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.ExceptionFactory
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.internal.http2.StreamResetException

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    @Inject
    lateinit var sender: Sender

    @Inject
    lateinit var iconFontManager: IconFontManager

    @Inject
    lateinit var connConfig: ConnConfig

    @Inject
    lateinit var scspPreference: ScspPreference

    @Inject
    lateinit var oAuth: OAuth

    @Inject
    lateinit var applicationStatus: ApplicationStatus

    /**
     * Scoped to the activity, so loginAccessException is shared with other screens of that
     * activity. The lazy delegate delays requireActivity until the first access, which happens
     * after the fragment is attached.
     */
    private val mainModel: ScspModel by lazy {
        ViewModelProvider(requireActivity()).get(ScspModel::class.java)
    }

    lateinit var layout: RegisterFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other method reads the view through this binding, so it must be assigned here
        // before onViewCreated runs.
        layout = RegisterFragmentBinding.inflate(LayoutInflater.from(context))

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A ColorStateList picks the first state set that matches. An enabled button gets the full
        // highlight colour. A disabled one gets the same colour with its alpha taken from the
        // opacity40 dimension.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBgHighlightStrong
                ),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(requireContext(),
                        R.color.colorBgHighlightStrong
                    ),
                    ResourcesCompat.getFloat(requireContext().resources, R.dimen.opacity40))
            ))
        with(layout.register) {
            // disable button for input - just activate when there is some text
            backgroundTintList = colorStateList
            rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBg30))
            // The button starts disabled. The text watcher, including the one fired by setText
            // with the saved id below, turns it on once the field holds non-blank text.
            isEnabled = false
        }

        // A message such as "Timeout: server down" is split on ":" into the title "Timeout" and
        // the body "server down". Only the first and last pieces are used. A message without ":"
        // gets the generic login-failed title instead.
        mainModel.loginAccessException.value?.let {
            if (it.contains(":")) {
                val errorMessage = it.split(":")
                AlertManager.getInstance().show(
                    errorMessage.first().trim(),
                    errorMessage.last().trim()
                )
            } else {
                AlertManager.getInstance().show(
                    requireContext().resources.getString(R.string.login_failed),
                    it
                )
            }
            // Cleared so that recreating the view does not show the same alert again.
            mainModel.loginAccessException.value = null
        }

        layout.companyIdEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming every character up to ' ' means an id made only of spaces or control
                // characters keeps the button disabled.
                layout.register.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {
                layout.register.isEnabled = s.toString().trim().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        with(scspPreference) {
            // This is the same key that is written after a successful registration, so the field
            // reopens with the last accepted id.
            val companyId = decryptPrefsString("registerKey")
            layout.companyIdEditText.setText(companyId)
        }

        layout.register.setOnClickListener {
            // Disables the button and the input so a second tap cannot start another registration.
            // Only the error paths re-enable them; on success the screen navigates away.
            disableUi(it)

            lifecycleScope.launch {
                // Everything below runs inside runCatching, including the wrapped
                // InitialConfigurationException and any failure from getOAuthInfo, so all errors
                // reach onFailure.
                runCatching {
                    val companyId = layout.companyIdEditText.text.toString()
                    val registerFail = initConnectionConfig(companyId)
                    val errorMessage = registerFail.error
                    if (errorMessage != null) {
                        setStatusMessage(errorMessage, true)
                    } else {
                        // An empty message with showIt false hides the status area and restores
                        // the highlight colours. It does not re-enable the input, because
                        // navigation follows.
                        setStatusMessage("", false)
                        scspPreference.encryptPrefsString(
                            "registerKey",
                            layout.companyIdEditText.text.toString()
                        )

                        // store the OAuth info fetched from the server
                        oAuth.saveOAuthInfo(withContext(Dispatchers.IO) {
                            sender.getOAuthInfo()
                        })
                        navigateToLoading()
                    }
                }.onFailure {
                    // The activity may be null here; the message is built before choosing how to
                    // display it.
                    val errorMessage = ExceptionFactory.getMessageForException(it, activity)
                    when (it) {
                        is StreamResetException -> launch(Dispatchers.Main) {
                            AlertManager.getInstance().show(
                                requireContext().resources.getString(R.string.login_failed),
                                errorMessage
                            )
                            enableUi()
                        }
                        else -> setStatusMessage(errorMessage, true)
                    }
                }
            }
        }

        // The web-socket error is read once, when the view is created. An
        // OidcConfigurationException becomes an alert and anything else goes to the inline status
        // message. postValue clears it asynchronously.
        lifecycleScope.launch {
            applicationStatus.webSocketException.value?.let {
                val errorMessage = ExceptionFactory.getMessageForException(it, activity)
                when (it) {
                    is OidcConfigurationException -> launch(Dispatchers.Main) {
                        AlertManager.getInstance().show(
                            requireContext().resources.getString(R.string.login_failed),
                            errorMessage
                        )
                    }
                    else -> setStatusMessage(errorMessage, true)
                }
                applicationStatus.webSocketException.postValue(null)
            }
        }
    }

    /**
     * Fetches the register URL for the id on IO and first parses the body as RegisterFail. Only
     * when its error is null is the same body parsed again as RegisterSuccess and written to
     * connConfig. The RegisterFail is returned so the caller can decide what to show. Any
     * exception, including a null parse, comes out as InitialConfigurationException.
     */
    @Throws(InitialConfigurationException::class)
    private suspend fun initConnectionConfig(companyId: String): RegisterFail {
        return try {
            Logger.d("do a getClients to init connection config")
            val serverResponse =
                withContext(Dispatchers.IO) { sender.getJsonResult(connConfig.getRegisterUrl(companyId)) }
            val registerFailObject = getRegisterFail(serverResponse)
            if (registerFailObject.error == null) {
                connConfig.setConnConfig(getRegisterSuccess(serverResponse))
            }
            registerFailObject
        } catch (e: Exception) {
            throw InitialConfigurationException(e)
        }
    }

    /**
     * The !! throws when parsing yields null. That exception is caught and wrapped by
     * initConnectionConfig.
     */
    private fun getRegisterSuccess(serverResponse: String) =
        parseAsObject(RegisterSuccess::class.java, serverResponse)!! as RegisterSuccess

    private fun getRegisterFail(serverResponse: String) =
        parseAsObject(RegisterFail::class.java, serverResponse)!! as RegisterFail

    /**
     * The navigation controller must be used on the main thread, while the caller may still be
     * resuming from IO work.
     */
    private suspend fun navigateToLoading() {
        withContext(Dispatchers.Main) {
            findNavController().navigate(R.id.action_register_to_loading)
        }
    }

    private fun disableUi(view: View) {
        UiUtils.hideKeyboard(view)
        view.isEnabled = false
        layout.registerTextInput.isEnabled = false
    }

    private fun enableUi() {
        layout.register.isEnabled = true
        layout.registerTextInput.isEnabled = true
    }

    /**
     * Switches to Main so it can be called right after IO work. With showIt true it shows the
     * error icon, the text and error colours, and re-enables the input for another attempt. With
     * showIt false it only hides the area and resets the colours.
     */
    private suspend fun setStatusMessage(message: String = "", showIt: Boolean = true) =
        withContext(Dispatchers.Main) {
            if (showIt) {
                layout.iconStatusMessage.text =
                    Html.fromHtml(iconFontManager.getIconFontCode("ICON_ERROR_2"), Html.FROM_HTML_MODE_LEGACY)
                layout.statusMessageLayout.visibility = View.VISIBLE
                with(layout.registerTextInput) {
                    boxStrokeColor = ContextCompat.getColor(requireContext(), R.color.colorBorderError)
                    hintTextColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.colorFontNegative
                        )
                    )
                }
                layout.textViewStatusMessage.text = message
                enableUi()
            } else {
                layout.statusMessageLayout.visibility = View.GONE
                with(layout.registerTextInput) {
                    boxStrokeColor =
                        ContextCompat.getColor(context, R.color.colorBorderHighlightStrong)
                    hintTextColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBorderHighlightStrong
                        )
                    )
                }
            }
        }
}
