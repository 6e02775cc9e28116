package com.quavodex.ses.scspt;

import A7.y_2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import V6.J_2;
import androidx.lifecycle.SavedStateHandle;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.repository.CompanyIdRepository;
import com.quavodex.ses.scspt.data.repository.RegisterRepository;
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.DeputyInteractor;
import com.quavodex.ses.scspt.domain.interactor.MeasurementInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.domain.interactor.RegisterInteractor;
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor;
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.mapper.RegisterMapper;
import com.quavodex.ses.scspt.domain.mapper.StatusBarModelMapper;
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel;
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.AppStateContainerResourceManager;
import com.quavodex.ses.scspt.model.DeputyManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.model.ScspViewModel;
import com.quavodex.ses.scspt.model.ToasterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.push.PushNotificationHandler;
import com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel;
import com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel;
import com.quavodex.ses.scspt.ui.deputy.DeputyViewModel;
import com.quavodex.ses.scspt.ui.home.HomeViewModel;
import com.quavodex.ses.scspt.ui.home.PopOverViewModel;
import com.quavodex.ses.scspt.ui.login.IdpLoginService;
import com.quavodex.ses.scspt.ui.logout.LogoutViewModel;
import com.quavodex.ses.scspt.ui.pin.PinViewModel;
import com.quavodex.ses.scspt.ui.register.LoginHandler;
import com.quavodex.ses.scspt.ui.register.RegisterViewModel;
import com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel;
import com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel;
import com.quavodex.ses.scspt.ui.url.UrlViewModel;
import g5.m_2;

import java.util.Map;

import l3.C_2;

/**
 * Holds the Hilt component implementations for the activity-retained, service and view model
 * scopes. Each one keeps a reference to the shared SingletonCImpl so it can reach application-wide
 * bindings.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {
  public static final class ActivityRetainedCImpl extends SCSPApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference kept so that nested builders can be handed this component explicitly.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider provideActivityRetainedLifecycleProvider;

    /**
     * Serves exactly one binding. The id is always 0 here, so get() can only return a new
     * RetainedLifecycleImpl.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = 0;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            return (T) new RetainedLifecycleImpl();
          }
          // Unreachable while id is fixed at 0; it guards against an id with no matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck memoizes the result, so RetainedLifecycleImpl is created once per
      // ActivityRetainedCImpl. Every getActivityRetainedLifecycle() call then returns that same
      // object.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, this));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this component and its singleton parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because Provider is used raw and get() returns Object.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Component for services. It has no bindings of its own and only injects fields from
   * SingletonCImpl.
   */
  public static final class ServiceCImpl extends SCSPApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Field injection: both fields are assigned from SingletonCImpl providers each time this runs,
     * overwriting any earlier values.
     */
    @Override
    public final void injectPushNotificationHandler(PushNotificationHandler pushNotificationHandler) {
      pushNotificationHandler.firebaseConfig = (FirebaseConfig) SingletonCImpl.getFirebaseConfigProvider(singletonCImpl).get();
      pushNotificationHandler.workManager = (C_2) SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get();
    }
  }

  /**
   * Component for view models. It carries one SavedStateHandle and exposes the fourteen view model
   * providers keyed by class name.
   */
  public static final class ViewModelCImpl extends SCSPApplication_HiltComponents.ViewModelC {

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept only for HomeViewModel, the sole view model here that receives the SavedStateHandle. It
     * belongs to this one component instance.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider clientSelectionViewModelProvider;

    private Provider datePickerViewModelProvider;

    private Provider deputyViewModelProvider;

    private Provider homeViewModelProvider;

    private Provider loadingViewModelProvider;

    private Provider logoutViewModelProvider;

    private Provider monthPickerViewModelProvider;

    private Provider pinViewModelProvider;

    private Provider popOverViewModelProvider;

    private Provider registerViewModelProvider;

    private Provider scspViewModelProvider;

    private Provider showReportViewModelProvider;

    private Provider statusBarViewModelProvider;

    private Provider urlViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // These providers are not wrapped in DoubleCheck, so every get() builds a new view model.
      // The ids 0 to 13 must stay in step with the cases in SwitchingProvider.get(). A provider
      // given an id with no case fails with an AssertionError, but only when it is first
      // requested.
      clientSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
      datePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
      deputyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
      homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
      loadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
      logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
      monthPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
      pinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
      popOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
      registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
      scspViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
      showReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
      statusBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 12);
      urlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
    }

    /**
     * Static accessor so SwitchingProvider can read the private handle of the component it was
     * built with.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    /**
     * Builds a new DeputyInteractor on each call; nothing here caches it.
     */
    public static DeputyInteractor createDeputyInteractor(ViewModelCImpl viewModelCImpl) {
      return new DeputyInteractor((ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get(), (DeputyManager) SingletonCImpl.getDeputyManagerProvider(viewModelCImpl.singletonCImpl).get());
    }

    public static MeasurementInteractor createMeasurementInteractor(ViewModelCImpl viewModelCImpl) {
      return new MeasurementInteractor((ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get());
    }

    /**
     * Each call creates a new RegisterMapper as well as a new interactor. The other eight
     * arguments come from SingletonCImpl providers.
     */
    public static RegisterInteractor createRegisterInteractor(ViewModelCImpl viewModelCImpl) {
      return new RegisterInteractor((RegisterRepository) SingletonCImpl.getRegisterRepositoryProvider(viewModelCImpl.singletonCImpl).get(), new RegisterMapper(), (ConnConfig) SingletonCImpl.getConnConfigProvider(viewModelCImpl.singletonCImpl).get(), (OAuth) SingletonCImpl.getOAuthProvider(viewModelCImpl.singletonCImpl).get(), (TokenProvider) SingletonCImpl.getProvideTokenProvider(viewModelCImpl.singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(viewModelCImpl.singletonCImpl).get(), (CompanyIdRepository) SingletonCImpl.getCompanyIdRepositoryProvider(viewModelCImpl.singletonCImpl).get(), (J_2) SingletonCImpl.getProvidesCoroutineScopeProvider(viewModelCImpl.singletonCImpl).get());
    }

    /**
     * This builds a fresh StatusBarInteractor on every call. The home, register, main and status
     * bar view models therefore each hold their own instance rather than a shared one.
     */
    public static StatusBarInteractor createStatusBarInteractor(ViewModelCImpl viewModelCImpl) {
      return new StatusBarInteractor(SingletonCImpl.createStatusBarRepository(viewModelCImpl.singletonCImpl), new StatusBarModelMapper(), (AppContainerDecorator) SingletonCImpl.getAppContainerDecoratorProvider(viewModelCImpl.singletonCImpl).get(), (DataManagerProvider) SingletonCImpl.getDataManagerProvider(viewModelCImpl.singletonCImpl).get(), (DeputyManager) SingletonCImpl.getDeputyManagerProvider(viewModelCImpl.singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get(), (ConnectionQualityStatus) SingletonCImpl.getConnectionQualityStatusProvider(viewModelCImpl.singletonCImpl).get(), (LoggingManager) SingletonCImpl.getLoggingManagerProvider(viewModelCImpl.singletonCImpl).get());
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return m_2.v;
    }

    @Override
    public Map<String, javax.inject.Provider> getHiltViewModelMap() {
      // The argument 14 equals the count of entries added below, so change both together when a
      // view model is added or removed.
      y_2 builder = m_2.a(14);
      // Each key is the fully qualified class name written as a string. Moving or renaming a view
      // model class without updating its key here leaves the entry under a stale name.
      builder.o("com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel", clientSelectionViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel", datePickerViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.deputy.DeputyViewModel", deputyViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.home.HomeViewModel", homeViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel", loadingViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.logout.LogoutViewModel", logoutViewModelProvider);
      builder.o("com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel", monthPickerViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.pin.PinViewModel", pinViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.home.PopOverViewModel", popOverViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.register.RegisterViewModel", registerViewModelProvider);
      builder.o("com.quavodex.ses.scspt.model.ScspViewModel", scspViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel", showReportViewModelProvider);
      builder.o("com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel", statusBarViewModelProvider);
      builder.o("com.quavodex.ses.scspt.ui.url.UrlViewModel", urlViewModelProvider);
      // No view model is created here; construction happens only when get() is called on one of
      // these providers.
      return builder.f();
    }

    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Each id builds the view model whose provider was created with it in the constructor above.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Adding a view model takes four matching edits: a provider field, a constructor line with
        // the next unused id, a case here, and an entry in getHiltViewModelMap().
        switch (id) {
          case 0: {
            return (T) new ClientSelectionViewModel((CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get(), (OnlineFormDataManager) SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get(), (ClientsInteractor) SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (PinTimeoutInteractor) SingletonCImpl.getPinTimeoutInteractorProvider(singletonCImpl).get(), singletonCImpl.createNavigationBarBackA11yModel());
          }

          case 1: {
            return (T) new DatePickerViewModel((NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          }

          case 2: {
            // DeputyViewModel gets a freshly built DeputyInteractor instead of one from
            // SingletonCImpl. Two deputy view models therefore never share an interactor instance.
            return (T) new DeputyViewModel(ViewModelCImpl.createDeputyInteractor(viewModelCImpl), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), singletonCImpl.createNavigationBarBackA11yModel());
          }

          case 3: {
            // This is the only case that passes the SavedStateHandle. It also builds fresh
            // MeasurementInteractor and StatusBarInteractor instances for this view model alone.
            return (T) new HomeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), singletonCImpl.getAppContainerInteractor(), ViewModelCImpl.createMeasurementInteractor(viewModelCImpl), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (NavigationRemoteInteractor) SingletonCImpl.getNavigationRemoteInteractorProvider(singletonCImpl).get(), ViewModelCImpl.createStatusBarInteractor(viewModelCImpl), (ToolbarInteractor) SingletonCImpl.getToolbarInteractorProvider(singletonCImpl).get(), singletonCImpl.createNavigationBarBackA11yModel(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          }

          case 4: {
            return (T) new LoadingViewModel((TokenProvider) SingletonCImpl.getProvideTokenProvider(singletonCImpl).get(), (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (LoginHandler) SingletonCImpl.getLoginHandlerProvider(singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (ClientsInteractor) SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), SingletonCImpl.createNetworkConnectionManager(singletonCImpl), (IdpLoginService) SingletonCImpl.getIdpLoginServiceProvider(singletonCImpl).get());
          }

          case 5: {
            return (T) new LogoutViewModel(SingletonCImpl.createScspPreference(singletonCImpl), (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get());
          }

          case 6: {
            return (T) new MonthPickerViewModel((NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), SingletonCImpl.createMonthPickerA11yModel(singletonCImpl));
          }

          case 7: {
            return (T) new PinViewModel(SingletonCImpl.createScspPreference(singletonCImpl), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (PinTimeoutInteractor) SingletonCImpl.getPinTimeoutInteractorProvider(singletonCImpl).get(), singletonCImpl.createNavigationBarBackA11yModel());
          }

          case 8: {
            return (T) new PopOverViewModel((AnchorPositionInteractor) SingletonCImpl.getAnchorPositionInteractorProvider(singletonCImpl).get(), singletonCImpl.getAppContainerInteractor(), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get());
          }

          case 9: {
            return (T) new RegisterViewModel(ViewModelCImpl.createRegisterInteractor(viewModelCImpl), (SoftKeyboardInteractor) SingletonCImpl.getSoftKeyboardInteractorProvider(singletonCImpl).get(), ViewModelCImpl.createStatusBarInteractor(viewModelCImpl), (LoggingManager) SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          }

          case 10: {
            // The ApplicationStatus provider's result is cast to IApplicationStatus here and to
            // ApplicationStatus elsewhere. Whatever that provider returns must satisfy both casts,
            // or construction fails with a ClassCastException.
            return (T) new ScspViewModel((IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AutoDisableManager) SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get(), ViewModelCImpl.createStatusBarInteractor(viewModelCImpl), (AppStateContainerResourceManager) SingletonCImpl.getAppStateContainerResourceManagerProvider(singletonCImpl).get(), (CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (TokenProvider) SingletonCImpl.getProvideTokenProvider(singletonCImpl).get(), singletonCImpl.getAppContainerInteractor(), (LoggingManager) SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          }

          case 11: {
            return (T) new ShowReportViewModel((ToasterManager) SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), singletonCImpl.getAppContainerInteractor(), (PermissionsInteractor) SingletonCImpl.getPermissionsInteractorProvider(singletonCImpl).get(), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), singletonCImpl.createNavigationBarBackA11yModel());
          }

          case 12: {
            // Each StatusBarViewModel gets its own StatusBarInteractor, separate from the ones
            // handed to the home, register and main view models.
            return (T) new StatusBarViewModel(ViewModelCImpl.createStatusBarInteractor(viewModelCImpl));
          }

          case 13: {
            return (T) new UrlViewModel((NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), singletonCImpl.createNavigationBarBackA11yModel());
          }

          // Reached only for an id outside 0 to 13, which the constructor never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
