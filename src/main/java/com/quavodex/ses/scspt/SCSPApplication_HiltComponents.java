/*
 * Declares the application's Hilt components as nested abstract classes, one per scope:
 * application-wide, activity-retained, activity, fragment, view, view model and service. Each
 * component lists, through the interfaces it implements, the app classes it injects and the Hilt
 * entry points it exposes. Child components are reached through builder entry points: the
 * singleton component hands out the activity-retained and service builders, the activity-retained
 * component hands out the activity builder, and the activity component hands out the fragment,
 * view and view model builders. A class is injected by the component whose list holds its injector
 * interface, so a newly injected activity or fragment needs its injector listed here.
 */
package com.quavodex.ses.scspt;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;

import dagger.hilt.android.ActivityRetainedLifecycle;

import com.quavodex.ses.scspt.di.assisted.GenericViewModelAssistedFactoryEntryPoint;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionPopOverWindow_GeneratedInjector;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionSheetWindow_GeneratedInjector;
import com.quavodex.ses.scspt.push.PushNotificationHandler_GeneratedInjector;
import com.quavodex.ses.scspt.ui.MainActivity_GeneratedInjector;
import com.quavodex.ses.scspt.ui.PopOverFragment_GeneratedInjector;
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity_GeneratedInjector;
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity_SettingsFragment_GeneratedInjector;
import com.quavodex.ses.scspt.ui.login.IdpLoginWindow_GeneratedInjector;
import com.quavodex.ses.scspt.ui.pin.PinWindow_GeneratedInjector;
import com.quavodex.ses.scspt.ui.toaster.ToasterWindow_GeneratedInjector;
import com.quavodex.ses.scspt.ui.util.IconFontView_GeneratedInjector;
import com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver_GeneratedInjector;

import androidx.lifecycle.ViewModel;
import java.util.Map;
import java.util.Set;

/**
 * Serves only as a namespace; every nested type is static or an interface, so none needs an
 * instance of this class.
 */
public final class SCSPApplication_HiltComponents {
  public interface ViewWithFragmentCBuilderModule {
  }

  public interface ViewCBuilderModule {
  }

  public interface FragmentCBuilderModule {
  }

  public interface ActivityCBuilderModule {
  }

  public interface ServiceCBuilderModule {
  }

  public interface ViewModelCBuilderModule {
  }

  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Application-wide root component: it injects the application and the locale configuration
   * receiver, and its two builder entry points are where activity-retained and service components
   * start.
   */
  public abstract static class SingletonC implements SCSPApplication_GeneratedInjector,
      GenericViewModelAssistedFactoryEntryPoint,
      LocaleConfigReceiver_GeneratedInjector,
      FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Hilt reads this set of Boolean values, contributed by bindings elsewhere, to decide whether
     * its FragmentGetContextFix behavior is turned off.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }

  /**
   * Child of the singleton component that outlives an activity's configuration changes, so
   * bindings scoped here are shared by successive instances of one activity; it builds the
   * activity components.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Lets code in the retained scope register listeners for when this scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component that injects the main and developer-settings activities and builds the
   * fragment, view and view model components for that activity.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DeveloperSettingsActivity_GeneratedInjector,
      ActivityComponent,
      ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentBuilderEntryPoint,
      ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Supplies the factory Hilt uses to wrap an activity's default ViewModel factory so that Hilt
     * view models can be created.
     */
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys are ViewModel classes known to Hilt; the factory consults this map to tell Hilt view
     * models apart from others.
     */
    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component covering seven fragment injectors; FragmentEntryPoint gives fragments
   * the same view model factory hook that ActivityC gives activities.
   */
  public abstract static class FragmentC implements ActionPopOverWindow_GeneratedInjector,
      ActionSheetWindow_GeneratedInjector,
      DeveloperSettingsActivity_SettingsFragment_GeneratedInjector,
      IdpLoginWindow_GeneratedInjector,
      PinWindow_GeneratedInjector,
      PopOverFragment_GeneratedInjector,
      ToasterWindow_GeneratedInjector,
      FragmentComponent,
      FragmentEntryPoint,
      GeneratedComponent {
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public interface Builder extends FragmentComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements GeneratedComponent {
    public interface Builder {
    }
  }

  public abstract static class ViewC implements IconFontView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view-model component; both maps are keyed by ViewModel class, one holding a provider per
   * plain view model and one an assisted factory object per assisted view model, and the factory
   * picks from them by class.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

    @Override
    public abstract Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-service component; the push notification handler is the class it injects.
   */
  public abstract static class ServiceC implements PushNotificationHandler_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
