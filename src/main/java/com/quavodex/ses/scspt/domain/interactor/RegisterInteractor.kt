package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.OAuthTestImpl
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.data.model.LoadResult
import com.quavodex.ses.scspt.data.repository.CompanyIdRepository
import com.quavodex.ses.scspt.data.repository.RegisterRepository
import com.quavodex.ses.scspt.domain.mapper.RegisterMapper
import com.quavodex.ses.scspt.domain.model.OAuthInfoErrorModel
import com.quavodex.ses.scspt.domain.model.OAuthInfoModel
import com.quavodex.ses.scspt.domain.model.OAuthInfoSuccessModel
import com.quavodex.ses.scspt.domain.model.RegisterFailureUIModel
import com.quavodex.ses.scspt.domain.model.RegisterSuccessUIModel
import com.quavodex.ses.scspt.domain.model.RegisterUIModel
import com.quavodex.ses.scspt.log.error
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.ui.register.RegisterDataModel
import com.quavodex.ses.scspt.ui.register.RegisterLoadingModel
import com.quavodex.ses.scspt.ui.register.RegisterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Holds the registration screen's state in three replaying flows (company id, fetched company
 * result, loading flag), fills them from the fetch methods below, and lets getRegisterScreenState
 * rebuild a RegisterModel from their latest values. The scope it is given runs the saved-id
 * collector for as long as that scope lives.
 */
class RegisterInteractor(
    private val repository: RegisterRepository,
    private val mapper: RegisterMapper, // Can be used to map raw DTOs to UI-friendly models
    private val connConfig: ConnConfig,
    private val oAuth: OAuth,
    private val tokenProvider: TokenProvider,
    private val applicationStatus: ApplicationStatus,
    private val alertManager: AlertManager,
    private val companyIdRepository: CompanyIdRepository,
    scope: CoroutineScope
) {

    private val log by newTemplate()

    // Holds the latest company info UI model from remote fetch (or failure)
    private val companyInformation = MutableSharedFlow<RegisterUIModel?>(replay = 1)
    // Holds the current loading state (true while fetching company info or OAuth)
    private val isLoading = MutableSharedFlow<Boolean>(replay = 1)

    // Holds the company id entered/persisted as a flow state
    private val companyId = MutableSharedFlow<String?>(replay = 1).apply {
        // With no subscribers yet, this first tryEmit fills the single replay slot, so the id
        // stored in connConfig (possibly null) is the starting value until a saved or fetched id
        // replaces it.
        tryEmit(connConfig.companyId)
    }

    init {

        // Only Success results are forwarded, and Loading and Error are ignored. Because this
        // collector keeps running, a value the repository produces later can overwrite an id that
        // was set by fetchCompanyInformation or updateCompanyId.
        scope.launch {
            getSavedCompanyId().collect { result ->
                if (result is LoadResult.Success) {
                    companyId.emit(result.value)
                }
            }
        }
    }

    /**
     * Returns true only when the OAuth step ends in OAuthInfoSuccessModel. The order matters:
     * stored preferences and the shown company result are cleared before the new id is written and
     * fetched, so nothing from a previous company survives. The loading flag is set to false on
     * both the normal path and the passcode early return.
     */
    suspend fun fetchCompanyInformation(companyId: String): Boolean {
        this.isLoading.emit(true)

        log.log("Clear company information")
        connConfig.clearPreferences()
        // Emitting null moves getRegisterScreenState onto its loadResult branch until a new
        // company result is emitted.
        this.companyInformation.tryEmit(null)

        log.log("Update company id '$companyId' into connConfig store")
        connConfig.companyId = companyId

        log.log("Get company id '$companyId' info...")
        val companyInfo = repository.getCompanyInformation(companyId)

        log.log("Update company info '$companyInfo' into connConfig store")
        connConfig.setConnConfig(companyInfo)
        this.companyId.emit(companyId)

        // The passcode alert is shown only when three things hold: the device has no passcode, the
        // company requires one, and its response carries no error. An error response with the same
        // flag falls through and is shown as a failure instead.
        if (applicationStatus.isDevicePasscodeEnabled
            .not() && companyInfo.isDevicePasscodeNeeded
        ) {
            val isError = companyInfo.error.isNullOrBlank().not()
            if (isError.not()) {
                log.log("Show device pass needed alert.")
                connConfig.clearPreferences()
                alertManager.showDevicePassNeededAlert()
                companyInformation.emit(null)
                isLoading.emit(false)
                return false
            }
        }

        connConfig.setConnConfig(companyInfo)

        // Any non-null error, even a blank one, produces a failure model here.
        // fetchOAuthInformation, by contrast, treats a blank error as success.
        val companyInfoUI = companyInfo.error?.let {
            RegisterFailureUIModel(it)
        } ?: RegisterSuccessUIModel()

        log.log("Map response into ui model: $companyInfoUI")
        this.companyInformation.emit(companyInfoUI)

        // The OAuth step runs even after a company failure. On an OAuth error, the message shown
        // is the company response's error, or "Unknown error" if that is null, for example when
        // the company fetch succeeded but OAuth failed.
        val success = this.fetchOAuthInformation().let { oAuthInfo ->
            when (oAuthInfo) {
                is OAuthInfoErrorModel -> {
                    this.companyInformation
                        .emit(RegisterFailureUIModel(companyInfo.error ?: "Unknown error"))
                    false
                }

                is OAuthInfoSuccessModel -> true
                else -> { false }
            }
        }

        this.isLoading.emit(false)

        return success
    }

    /**
     * Goes to the repository only when connConfig has no stored OAuth info. A remote error that is
     * blank or null counts as success. In that case null fields become an empty string or an empty
     * list, and kcIdpHint is always null here.
     */
    suspend fun fetchOAuthInformation(): OAuthInfoModel {
        log.log("Get oAuth info....")
        // Reuse previously obtained OAuth info if available
        val oAuthInfo = connConfig.oAuthInfo ?: run {
            val remote = repository.getOAuthInformation()
            remote.error?.takeIf { it.isNotBlank() }?.let {
                OAuthInfoErrorModel(it)
            } ?: OAuthInfoSuccessModel(
                clientId = remote.clientId ?: "",
                scopes = remote.scopes ?: emptyList(),
                discoveryUrl = remote.discoveryUrl ?: "",
                kcIdpHint = null
            )
        }
        log.log("OAuth result: $oAuthInfo")
        if (oAuthInfo is OAuthInfoSuccessModel) {
            log.log("Saving result.")
            // Every success model, whether cached or fetched, is pushed into oAuth before the
            // optional test token is requested.
            oAuth.updateOAuthInfo(oAuthInfo)

            // The fake token is set only for the OAuthTestImpl provider. A failure while fetching
            // it is logged and swallowed, so it does not change the returned OAuth result.
            if (tokenProvider is OAuthTestImpl) {
                try {
                    log.log("Get test access token")
                    val testToken = repository.fetchRemoteData()
                    log.log("Set test access token into token provider.")

                    tokenProvider.fakeAccessToken = testToken
                } catch (e: Exception) {
                    log.error(e, "Error happens while fetching fake token!")
                }
            }
        }
        return oAuthInfo
    }

    /**
     * The log line runs when this method is called, not when the returned flow is collected.
     */
    fun getException() = applicationStatus.loginAccessException.also {
        log.log("Get loginAccessExceptionFlow to collect...")
    }

    /**
     * previousState and loadResult belong to this call. Every collector of the returned flow
     * shares and mutates them, and repeated calls each start from fresh values.
     */
    fun getRegisterScreenState(): Flow<RegisterModel> {
        var previousState: RegisterModel = RegisterLoadingModel(
            company = connConfig.companyId,
            error = null,
            isSharedDevice = false
        )
        // Starting as Success means that, before any LoadResult is seen, a null company result
        // maps to a RegisterDataModel rather than a loading state.
        var loadResult: LoadResult<*> = LoadResult.Success("")

        // Any emission rebuilds the state from the latest replayed values
        return merge(
            companyInformation,
            connConfig.isSharedDeviceFlow,
            isLoading,
            companyId,
        ).map { value ->
            val companyInfo = companyInformation.replayCache.firstOrNull()
            // The emitted value is only used to update loadResult. Company info, the loading flag
            // and the id are always read from the replay caches, whichever flow fired.
            val loading = isLoading.replayCache.firstOrNull() ?: false
            // previousState is updated only in the null-company-info branch. The fallback id is
            // therefore the one from the last time that branch ran, or connConfig's id at the time
            // of the call.
            val company = companyId.replayCache.firstOrNull() ?: previousState.company

            // For example, a failure model with loading true gives RegisterLoadingModel carrying
            // the error message. After loading turns false, the same failure gives
            // RegisterDataModel with that message.
            if (companyInfo != null) {
                when (companyInfo) {
                    is RegisterFailureUIModel -> {
                        if (loading.not()) {
                            RegisterDataModel(
                                company = company,
                                error = companyInfo.errorMessage,
                                isSharedDevice = connConfig.isSharedDevice()
                            )
                        } else {
                            RegisterLoadingModel(
                                company = company,
                                error = companyInfo.errorMessage,
                                isSharedDevice = connConfig.isSharedDevice()
                            )
                        }
                    }

                    is RegisterSuccessUIModel -> {
                        if (loading.not()) {
                            RegisterDataModel(
                                company = company,
                                isSharedDevice = connConfig.isSharedDevice()
                            )
                        } else {
                            RegisterLoadingModel(
                                company = company,
                                error = null,
                                isSharedDevice = connConfig.isSharedDevice()
                            )
                        }
                    }
                }
            } else {
                // loadResult changes only when the emitted value is itself a LoadResult. Otherwise
                // the last one seen is reused.
                if (value is LoadResult<*>) {
                    loadResult = value
                }
                // In the Loading case the previous error is kept on screen. An Error whose message
                // is null is shown as an empty string.
                when (val res = loadResult) {
                    is LoadResult.Success -> RegisterDataModel(
                        company = company,
                        isSharedDevice = connConfig.isSharedDevice()
                    )
                    is LoadResult.Error -> RegisterDataModel(
                        company = company,
                        error = res.error.message ?: "",
                        isSharedDevice = connConfig.isSharedDevice()
                    )
                    is LoadResult.Loading -> RegisterLoadingModel(
                        company = company,
                        error = previousState.error,
                        isSharedDevice = connConfig.isSharedDevice()
                    )
                }.also { state ->
                    previousState = state
                }
            }
        }
    }

    fun getSavedCompanyId(): Flow<LoadResult<String>> =
        companyIdRepository.getCompanyId()

    fun isAlreadyRegistered(): Boolean {
        // All four checks must pass, and evaluation stops at the first one that fails. The log
        // below evaluates each check again on its own, so it shows which one failed.
        val isRegistered = connConfig.isConfigured() &&
                oAuth.getOAuthInfo() != null &&
                tokenProvider.accessToken != null &&
                connConfig.isRedirectUrlValid()
        log.log("Check if isAlreadyRegistered = $isRegistered. Breakdown:[isConfigured=${connConfig.isConfigured()}; hasOAuthInfo=${oAuth.getOAuthInfo() != null}; hasAccessToken=${tokenProvider.accessToken != null}; isRedirectUrlValid=${connConfig.isRedirectUrlValid()}]")
        return isRegistered
    }

    fun isShareDevice(): Boolean {
        val isSharedDevice = connConfig.isSharedDevice()
        log.log("Check if isShareDevice = $isSharedDevice")
        return isSharedDevice
    }

    fun clearLoginAccessException() {
        log.log("Remove loginAccessException")
        // Clears the value that getException exposes, so collectors of that flow receive null.
        applicationStatus.loginAccessException.tryEmit(null)
    }

    fun clearOAuthState() {
        log.log("Remove OAuth state")
        this.oAuth.clearState(false)
    }

    suspend fun updateCompanyId(companyId: String) {
        // Only the id flow changes. connConfig and the fetched company result are left alone until
        // fetchCompanyInformation runs.
        this.companyId.emit(companyId)
    }

}
