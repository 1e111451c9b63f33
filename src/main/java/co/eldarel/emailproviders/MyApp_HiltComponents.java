/*
 * Defines the Dagger component tree that Hilt injects the app from. At the root is a singleton
 * component, with retained-activity and service components beneath it, activity and ViewModel
 * components under the retained one, and fragment, view and view-with-fragment components lower
 * down. Each parent reaches a child through a small builder module that names the child as a
 * subcomponent and binds its Builder to the matching Hilt builder type, so Hilt's component
 * managers can ask the parent for a builder and build the child. Bindings installed at one level
 * are visible at that level and every level beneath it, never upward.
 */
package co.eldarel.emailproviders;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import co.eldarel.emailproviders.di.AppModule;
import co.eldarel.emailproviders.di.DatabaseModule;
import co.eldarel.emailproviders.di.FirebaseNetworkModule;
import co.eldarel.emailproviders.di.NavigationModule;
import co.eldarel.emailproviders.di.NetworkModule;
import co.eldarel.emailproviders.di.OpenAiModule;
import co.eldarel.emailproviders.di.SpringNetworkModule;
import co.eldarel.emailproviders.di.ViewModelModule;
import co.eldarel.emailproviders.presentation.AppMainActivity_GeneratedInjector;
import co.eldarel.emailproviders.presentation.adsFragment.AdsFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.adsFragment.BlankAdsFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.ChatFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ChangeFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.NewLetterFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ResumeFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.history.AiHistoryFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.history.HistoryDialogFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.language.ChangeAiLanguageFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.aiAssistant.personlized.PersonlizeFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.report.ReportDialogFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.aiAssistant.write.WriteFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.contactUs.ContactToSupportFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.ContactFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.FeedBackFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.QuestionFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.ReportFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.details.DetailsFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.email.CreateRandomMailDialog_GeneratedInjector;
import co.eldarel.emailproviders.presentation.email.EmailFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.email.EmailViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.email.RequestLimitDialog_GeneratedInjector;
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.history.DeleteEmailDialog_GeneratedInjector;
import co.eldarel.emailproviders.presentation.history.HistoryFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.history.HistoryViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.main.MainFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.main.MainViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingContainerFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.privacyPolicy.PrivacyPolicyFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.privacyPolicy.TermsAndConditionsFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.rateUs.RateUsDialog_GeneratedInjector;
import co.eldarel.emailproviders.presentation.rateUs.RateUsViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.settings.SettingsFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.settings.language.LanguageFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.spalash.SplashFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.spalash.SplashViewModel_HiltModules;
import co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainFragment_GeneratedInjector;
import co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Only a namespace for the nested components and modules; the private constructor keeps it from
 * being instantiated.
 */
public final class MyApp_HiltComponents {
  private MyApp_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is created from, and can see, the bindings
   * of its hosting activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views attached to an activity get a ViewC built from that
   * activity's component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a ViewModel component can see
   * retained-activity and singleton bindings but none of the activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a new ActivityC built after a configuration change still
   * hangs off the same retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the singleton component, making the retained-activity component its direct child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in the singleton component; services get only singleton bindings plus whatever
   * ServiceC adds.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Component for views inflated inside a fragment; it declares no modules, so it only offers what
   * FragmentC and its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Declares no members; the setter and build methods come from the Hilt builder interface it
     * extends, and Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface listed here contributes an inject method for one fragment
   * or dialog type, so a fragment can be field-injected only if its injector appears in this list.
   * FragmentEntryPoint exposes the default ViewModel factories to fragments, and the builder entry
   * point lets views inside a fragment obtain a ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AdsFragment_GeneratedInjector,
      BlankAdsFragment_GeneratedInjector,
      EmailAdsFragment_GeneratedInjector,
      AiMainFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      ChangeFragment_GeneratedInjector,
      NewLetterFragment_GeneratedInjector,
      ResumeFragment_GeneratedInjector,
      AiHistoryFragment_GeneratedInjector,
      HistoryDialogFragment_GeneratedInjector,
      ChangeAiLanguageFragment_GeneratedInjector,
      PersonlizeFragment_GeneratedInjector,
      ReportDialogFragment_GeneratedInjector,
      ResponseFragment_GeneratedInjector,
      RewardsDialogFragment_GeneratedInjector,
      TemplatesFragment_GeneratedInjector,
      GrammarCheckFragment_GeneratedInjector,
      WriteFragment_GeneratedInjector,
      ContactToSupportFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      FeedBackFragment_GeneratedInjector,
      QuestionFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      DetailsFragment_GeneratedInjector,
      CreateRandomMailDialog_GeneratedInjector,
      EmailFragment_GeneratedInjector,
      RequestLimitDialog_GeneratedInjector,
      ForceUpdateFragment_GeneratedInjector,
      DeleteEmailDialog_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      OnboardingContainerFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      TermsAndConditionsFragment_GeneratedInjector,
      RateUsDialog_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      VerifyDomainFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; Hilt's fragment component manager calls it with the fragment
    // before build.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AdsViewModel_HiltModules.BindsModule.class,
          AiMainViewModel_HiltModules.BindsModule.class,
          AiNavigationViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          EmailAdsViewModel_HiltModules.BindsModule.class,
          EmailViewModel_HiltModules.BindsModule.class,
          ForceUpdateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          RateUsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VerifyDomainViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's ViewModel factory passes the SavedStateHandle and lifecycle to this builder before
    // calling build.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Carries the injector for the one activity listed, plus Hilt's activity bindings and default
   * ViewModel factories. The two builder modules make fragment and view components its children,
   * and the matching entry points let the component managers reach those builders from an activity
   * instance.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppMainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity component manager obtains this builder from ActivityRetainedC and passes the
    // activity before build.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one ViewModel class to a key set that HiltViewModelFactory consults to
   * decide whether a requested ViewModel is built from ViewModelC; a ViewModel whose key is
   * missing here falls back to the default factory even if its BindsModule is in ViewModelC.
   * NavigationModule is installed at this level, so its bindings outlive configuration changes and
   * are visible to both activities and ViewModels.
   */
  @Subcomponent(
      modules = {
          AdsViewModel_HiltModules.KeyModule.class,
          AiMainViewModel_HiltModules.KeyModule.class,
          AiNavigationViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          EmailAdsViewModel_HiltModules.KeyModule.class,
          EmailViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NavigationModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          RateUsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VerifyDomainViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the retained-component entry point on SingletonC and built once per
    // activity, surviving recreation of that activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules of its own, so injected services see only singleton bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree: the app's network, database, OpenAI and general modules, the application
   * context module and the worker factory module are installed here, so their bindings are visible
   * to every subcomponent. MyApp_GeneratedInjector gives it the method that injects the
   * application object, and the two builder entry points let the retained-activity and service
   * managers create children from it.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          FirebaseNetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          OpenAiModule.class,
          SpringNetworkModule.class
      }
  )
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
