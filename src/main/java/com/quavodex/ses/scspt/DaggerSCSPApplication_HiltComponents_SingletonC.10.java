package com.quavodex.ses.scspt;

import B6.ViewModelLifecycle;

import C6.ActivityComponent;
import C6.ActivityRetainedComponent;
import C6.FragmentComponent;
import C6.ServiceComponent;
import C6.ViewComponent;
import C6.ViewModelComponent;

import F6.ActivityComponentBuilder;
import F6.ActivityRetainedComponentBuilder;
import F6.FragmentComponentBuilder;
import F6.ServiceComponentBuilder;
import F6.ViewComponentBuilder;
import F6.ViewModelComponentBuilder;

import G6.InternalFactoryFactory;
import G6.j;

import H6.SavedStateHandleHolder;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionPopOverWindow;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionPopOverWindow_MembersInjector;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionSheetWindow;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionWindow_MembersInjector;
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LanguageManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.model.ScspViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.MainActivity;
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity;
import com.quavodex.ses.scspt.ui.login.IdpLoginService;
import com.quavodex.ses.scspt.ui.util.IconFontView;

import d2.DataStore;

import g5.ImmutableSet;
import java.util.Objects;
import java.util.Set;
import m3.r_2;

/**
 * Holds the component implementations and their builders. Each child keeps references to every
 * ancestor it was built from: the singleton, then the activity-retained component, then the
 * activity, then the fragment or view. View-model components hang directly off the
 * activity-retained component.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {

    public static final class ActivityRetainedCBuilder implements SCSPApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        // Public entry point; the int argument is not used.
        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Unlike the other builder setters, this one does not call requireNonNull, so a null
         * holder is stored and only reaches the check in build.
         */
        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // The holder is checked here, but the component is created from singletonCImpl alone.
            r_2.c(SavedStateHandleHolder.class, savedStateHandleHolder);
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    public static final class ServiceCBuilder implements SCSPApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        // Public entry point; the int argument is not used.
        public ServiceCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final ServiceComponentBuilder service(Service service) {
            // A null service fails here with NullPointerException rather than later in build.
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public final ServiceComponent build() {
            // The component is created without the service; it carries only the singleton it was
            // built from.
            r_2.c(Service.class, service);
            return new ServiceCImpl(singletonCImpl);
        }
    }

    public static final class ViewWithFragmentCBuilder implements SCSPApplication_HiltComponents.ViewWithFragmentC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl;

        private View view;
    }

    public static final class FragmentCBuilder implements SCSPApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            // A null fragment fails here with NullPointerException, before build is reached.
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public final FragmentComponent build() {
            // Only the three ancestor components are passed on; the fragment instance itself is
            // not.
            r_2.c(Fragment.class, fragment);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    public static final class ViewCBuilder implements SCSPApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        public ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final ViewComponentBuilder view(View view) {
            // A null view fails here with NullPointerException, before build is reached.
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public final ViewComponent build() {
            r_2.c(View.class, view);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    public static final class ViewModelCBuilder implements SCSPApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        /**
         * Created per request by ActivityCImpl, so every view-model component shares this
         * activity-retained component.
         */
        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(j viewModelLifecycle) {
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            // Both values are checked, but only savedStateHandle is passed into the new component.
            r_2.c(SavedStateHandle.class, savedStateHandle);
            r_2.c(ViewModelLifecycle.class, viewModelLifecycle);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    public static final class ActivityCBuilder implements SCSPApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            // A null activity fails here with NullPointerException, before build is reached.
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // The activity instance is not kept; the new component holds only the singleton and
            // activity-retained references.
            r_2.c(Activity.class, activity);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    public static final class ViewWithFragmentCImpl extends SCSPApplication_HiltComponents.ViewWithFragmentC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl;

        private ViewWithFragmentCImpl viewWithFragmentCImpl;
    }

    /**
     * Fragment-scoped component. It adds no bindings of its own and resolves everything through
     * the singleton or the parent activity.
     */
    public static final class FragmentCImpl extends SCSPApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Fragments reuse the activity's factory, so view models requested from a fragment see the
         * same key set and the same activity-retained parent as the activity.
         */
        @Override
        public InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final void injectSettingsFragment(
            DeveloperSettingsActivity.SettingsFragment settingsFragment) {
          // Each get() result is cast to the field type. A provider wired to a different type
          // fails with ClassCastException at injection time, not at build time.
          settingsFragment.connectionQuality = (ConnectionQuality) SingletonCImpl.connectionQualityProvider(singletonCImpl).get();
        }

        /**
         * The three fields shared by all action windows are injected first through
         * ActionWindow_MembersInjector. Then come the two fields that exist only on the pop-over
         * variant.
         */
        @Override
        public final void injectActionPopOverWindow(ActionPopOverWindow actionPopOverWindow) {
          ActionWindow_MembersInjector.injectGuiComponentFactory(actionPopOverWindow,
                  (GuiComponentFactory) SingletonCImpl.guiComponentFactoryProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectAppContainersManager(actionPopOverWindow,
                  (AppContainersManager) SingletonCImpl.appContainersManagerProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectDataManagerProvider(actionPopOverWindow,
                  (DataManagerProvider) SingletonCImpl.dataManagerProviderProvider(singletonCImpl).get());
          ActionPopOverWindow_MembersInjector.injectAnchorPositionInteractor(actionPopOverWindow,
                  (AnchorPositionInteractor) SingletonCImpl.anchorPositionInteractorProvider(singletonCImpl).get());
          ActionPopOverWindow_MembersInjector.injectApplicationStatus(actionPopOverWindow,
                  (ApplicationStatus) SingletonCImpl.applicationStatusProvider(singletonCImpl).get());
        }

        /**
         * Only the shared action-window fields are set here. The anchor-position and
         * application-status fields are specific to ActionPopOverWindow.
         */
        @Override
        public final void injectActionSheetWindow(ActionSheetWindow actionSheetWindow) {
          ActionWindow_MembersInjector.injectGuiComponentFactory(actionSheetWindow,
                  (GuiComponentFactory) SingletonCImpl.guiComponentFactoryProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectAppContainersManager(actionSheetWindow,
                  (AppContainersManager) SingletonCImpl.appContainersManagerProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectDataManagerProvider(actionSheetWindow,
                  (DataManagerProvider) SingletonCImpl.dataManagerProviderProvider(singletonCImpl).get());
        }
    }

    public static final class ViewCImpl extends SCSPApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        public ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * The view receives only the icon font manager, taken from the singleton component.
         */
        @Override
        public final void injectIconFontView(IconFontView view) {
          view.iconFontManager = (IconFontManager) SingletonCImpl.iconFontManagerProvider(singletonCImpl).get();
        }
    }

    public static final class ActivityCImpl extends SCSPApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Kept so that child builders can be handed this activity component as their parent.
         */
        private final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Every field is filled from the singleton component. scspPreference and
         * networkConnectionManager come from create methods instead of a provider's get, unlike
         * all the others.
         */
        @Override
        public final void injectMainActivity(MainActivity instance) {
          instance.applicationStatus = (ApplicationStatus) SingletonCImpl.applicationStatusProvider(singletonCImpl).get();
          instance.guiComponentFactory = (GuiComponentFactory) SingletonCImpl.guiComponentFactoryProvider(singletonCImpl).get();
          instance.scspPreference = SingletonCImpl.createScspPreference(singletonCImpl);
          instance.oAuth = (OAuth) SingletonCImpl.oAuthProvider(singletonCImpl).get();
          instance.tokenProvider = (TokenProvider) SingletonCImpl.provideTokenProvider(singletonCImpl).get();
          instance.onlineFormDataManager = (OnlineFormDataManager) SingletonCImpl.onlineFormDataManagerProvider(singletonCImpl).get();
          instance.offlineFormDataManager = (OfflineFormDataManager) SingletonCImpl.offlineFormDataManagerProvider(singletonCImpl).get();
          instance.loggingManager = (LoggingManager) SingletonCImpl.loggingManagerProvider(singletonCImpl).get();
          instance.appContainersManager = (AppContainersManager) SingletonCImpl.appContainersManagerProvider(singletonCImpl).get();
          instance.connConfig = (ConnConfig) SingletonCImpl.connConfigProvider(singletonCImpl).get();
          instance.iconFontManager = (IconFontManager) SingletonCImpl.iconFontManagerProvider(singletonCImpl).get();
          instance.remoteApi = (RemoteApi) SingletonCImpl.remoteApiProvider(singletonCImpl).get();
          instance.dataManagerProvider = (DataManagerProvider) SingletonCImpl.dataManagerProviderProvider(singletonCImpl).get();
          instance.frameAreaUserMenuController = (FrameAreaUserMenuController) SingletonCImpl.frameAreaUserMenuControllerProvider(singletonCImpl).get();
          instance.connectionQuality = (ConnectionQuality) SingletonCImpl.connectionQualityProvider(singletonCImpl).get();
          instance.commandProcessor = (CommandProcessor) SingletonCImpl.commandProcessorProvider(singletonCImpl).get();
          instance.permissionsInteractor = (PermissionsInteractor) SingletonCImpl.permissionsInteractorProvider(singletonCImpl).get();
          instance.alertManager = (AlertManager) SingletonCImpl.alertManagerProvider(singletonCImpl).get();
          instance.networkConnectionManager = SingletonCImpl.createNetworkConnectionManager(singletonCImpl);
          instance.clientsInteractor = (ClientsInteractor) SingletonCImpl.clientsInteractorProvider(singletonCImpl).get();
          instance.pinTimeoutInteractor = (PinTimeoutInteractor) SingletonCImpl.pinTimeoutInteractorProvider(singletonCImpl).get();
          instance.appDesktopAsyncRunningNotifier = (AppDesktopAsyncRunningNotifier) SingletonCImpl.appDesktopAsyncRunningNotifierProvider(singletonCImpl).get();
          instance.languageManager = (LanguageManager) SingletonCImpl.languageManagerProvider(singletonCImpl).get();
          instance.dataStore = (DataStore) SingletonCImpl.dataStoreProvider(singletonCImpl).get();
          instance.idpLoginService = (IdpLoginService) SingletonCImpl.idpLoginServiceProvider(singletonCImpl).get();
          instance.firebaseConfig = (FirebaseConfig) SingletonCImpl.firebaseConfigProvider(singletonCImpl).get();
        }

        /**
         * Builds a fresh factory and a fresh view-model builder on each call. Both are tied to
         * this activity's activity-retained component.
         */
        @Override
        public InternalFactoryFactory getHiltInternalFactoryFactory() {
            Set<String> viewModelKeys = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return new InternalFactoryFactory(viewModelKeys, builder);
        }

        /**
         * Returns a new builder on every call, so no view-model state is shared between callers
         * through the builder.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * The returned set lists the fully qualified class names of the view models this activity
         * may create. Some names are literals and some come from KeyModule provide() factories.
         */
        @Override
        public Set<String> getViewModelKeys() {
            // These eight keys fill the last part of the result. Adding or removing one here also
            // means changing the copy length and the total size below.
            String[] lastKeys = {MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.quavodex.ses.scspt.ui.pin.PinViewModel", "com.quavodex.ses.scspt.ui.home.PopOverViewModel",
                    "com.quavodex.ses.scspt.ui.register.RegisterViewModel",
                    ScspViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel",
                    StatusBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.quavodex.ses.scspt.ui.url.UrlViewModel"};
            int ignored = ImmutableSet.r;
            // The size is 6 literal slots plus 8 copied keys, 6 + 8 = 14.
            Object[] keys = new Object[14];
            keys[0] = "com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel";
            keys[1] = "com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel";
            keys[2] = "com.quavodex.ses.scspt.ui.deputy.DeputyViewModel";
            keys[3] = "com.quavodex.ses.scspt.ui.home.HomeViewModel";
            keys[4] = "com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel";
            keys[5] = "com.quavodex.ses.scspt.ui.logout.LogoutViewModel";
            // Copies all 8 entries of lastKeys into slots 6 to 13. A lastKeys array shorter than 8
            // would throw ArrayIndexOutOfBoundsException.
            System.arraycopy(lastKeys, 0, keys, 6, 8);
            // The count passed must equal the number of filled slots, 14. With any other value,
            // slots are either left out or read as null.
            return ImmutableSet.construct(14, keys);
        }
    }
}
