/*
 * Dagger factory that assembles a CommandProcessor from twenty-three providers spanning storage,
 * networking, form data, authorization, UI feedback and background work. The constructor only
 * stores the providers. Each get call then reads every provider once, in constructor-parameter
 * order, and passes the values to a new CommandProcessor. Several of the same dependency types
 * (ConnConfig, ConnectionQuality, RemoteApi, Sender) also feed RemoteApi_Factory and
 * SenderImpl_Factory in this package. Whether those consumers share one instance therefore depends
 * on how each provider is bound, not on this factory.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.model.ArdRequestController;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.model.ToasterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

import androidx.work.WorkManager;

/**
 * Dagger Factory for CommandProcessor; it holds only providers and no built objects.
 */
public final class CommandProcessor_Factory implements Factory<CommandProcessor> {
    private Provider<AlertManager> alertManagerProvider;
    /**
     * Typed as AppContainerDecorator despite the field name; the same name and type pairing
     * appears in SenderImpl_Factory.
     */
    private Provider<AppContainerDecorator> appContainersManagerProvider;
    private Provider<ApplicationStatus> applicationStatusProvider;
    private Provider<AppDesktopAsyncRunningNotifier> asyncRunningNotifierProvider;
    private Provider<AutoDisableManager> autoDisableManagerProvider;
    private Provider<ClientsInteractor> clientsInteractorProvider;
    private Provider<ConnConfig> connConfigProvider;
    private Provider<ConnectionQuality> connectionQualityProvider;
    private Provider<Context> contextProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;
    private Provider<LoggingManager> loggingManagerProvider;
    private Provider<NavigationRemoteInteractor> navigationRemoteInteractorProvider;
    private Provider<OAuth> oAuthProvider;
    private Provider<OfflineFormBlockContainerManager> offlineFormBlockContainerManagerProvider;
    private Provider<OfflineFormDataManager> offlineFormDataManagerProvider;
    private Provider<OnlineFormDataManager> onlineFormDataManagerProvider;
    private Provider<RemoteApi> remoteApiProvider;
    /**
     * Supplies the ArdRequestController from the communication model package, the same type
     * SenderImpl_Factory injects.
     */
    private Provider<ArdRequestController> requestControllerProvider;
    private Provider<SCSPDatabase> scspDBProvider;
    private Provider<Sender> senderProvider;
    private Provider<ServiceSender> serviceSenderProvider;
    private Provider<ToasterManager> toasterManagerProvider;
    private Provider<WorkManager> workManagerProvider;

    /**
     * Parameter order must match CommandProcessor's constructor, because get forwards the values
     * positionally. The fields themselves are declared alphabetically, so the order of the
     * assignments below, not the field list, is the one to follow when adding a dependency.
     */
    public CommandProcessor_Factory(Provider<SCSPDatabase> scspDBProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AppContainerDecorator> appContainersManagerProvider, Provider<ApplicationStatus> applicationStatusProvider, Provider<AutoDisableManager> autoDisableManagerProvider, Provider<OfflineFormDataManager> offlineFormDataManagerProvider, Provider<OnlineFormDataManager> onlineFormDataManagerProvider, Provider<ConnConfig> connConfigProvider, Provider<ConnectionQuality> connectionQualityProvider, Provider<LoggingManager> loggingManagerProvider, Provider<RemoteApi> remoteApiProvider, Provider<Sender> senderProvider, Provider<OAuth> oAuthProvider, Provider<ArdRequestController> requestControllerProvider, Provider<OfflineFormBlockContainerManager> offlineFormBlockContainerManagerProvider, Provider<AppDesktopAsyncRunningNotifier> asyncRunningNotifierProvider, Provider<Context> contextProvider, Provider<AlertManager> alertManagerProvider, Provider<WorkManager> workManagerProvider, Provider<ClientsInteractor> clientsInteractorProvider, Provider<ToasterManager> toasterManagerProvider, Provider<NavigationRemoteInteractor> navigationRemoteInteractorProvider, Provider<ServiceSender> serviceSenderProvider) {
        this.scspDBProvider = scspDBProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.autoDisableManagerProvider = autoDisableManagerProvider;
        this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
        this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
        this.connConfigProvider = connConfigProvider;
        this.connectionQualityProvider = connectionQualityProvider;
        this.loggingManagerProvider = loggingManagerProvider;
        this.remoteApiProvider = remoteApiProvider;
        this.senderProvider = senderProvider;
        this.oAuthProvider = oAuthProvider;
        this.requestControllerProvider = requestControllerProvider;
        this.offlineFormBlockContainerManagerProvider = offlineFormBlockContainerManagerProvider;
        this.asyncRunningNotifierProvider = asyncRunningNotifierProvider;
        this.contextProvider = contextProvider;
        this.alertManagerProvider = alertManagerProvider;
        this.workManagerProvider = workManagerProvider;
        this.clientsInteractorProvider = clientsInteractorProvider;
        this.toasterManagerProvider = toasterManagerProvider;
        this.navigationRemoteInteractorProvider = navigationRemoteInteractorProvider;
        this.serviceSenderProvider = serviceSenderProvider;
    }

    /**
     * Reads all twenty-three providers on every call and builds a fresh CommandProcessor; no
     * result is cached here. If any provider throws, the exception propagates and the providers
     * already read are not rolled back.
     */
    @Override
    public CommandProcessor get() {
        return new CommandProcessor((SCSPDatabase) this.scspDBProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (AutoDisableManager) this.autoDisableManagerProvider.get(), (OfflineFormDataManager) this.offlineFormDataManagerProvider.get(), (OnlineFormDataManager) this.onlineFormDataManagerProvider.get(), (ConnConfig) this.connConfigProvider.get(), (ConnectionQuality) this.connectionQualityProvider.get(), (LoggingManager) this.loggingManagerProvider.get(), (RemoteApi) this.remoteApiProvider.get(), (Sender) this.senderProvider.get(), (OAuth) this.oAuthProvider.get(), (ArdRequestController) this.requestControllerProvider.get(), (OfflineFormBlockContainerManager) this.offlineFormBlockContainerManagerProvider.get(), (AppDesktopAsyncRunningNotifier) this.asyncRunningNotifierProvider.get(), (Context) this.contextProvider.get(), (AlertManager) this.alertManagerProvider.get(), (WorkManager) this.workManagerProvider.get(), (ClientsInteractor) this.clientsInteractorProvider.get(), (ToasterManager) this.toasterManagerProvider.get(), (NavigationRemoteInteractor) this.navigationRemoteInteractorProvider.get(), (ServiceSender) this.serviceSenderProvider.get());
    }
}
