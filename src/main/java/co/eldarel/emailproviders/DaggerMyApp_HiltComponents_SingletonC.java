/*
 * Builds and holds the application's dependency graph as a tree of nested components: a singleton
 * component created once from an application context, one activity-retained component per retained
 * activity scope, and activity, fragment, view, view-model and service components below them. Each
 * component reaches its ancestors through references its builder passes down, so a view model can
 * use application-wide singletons and also the navigator of its retained scope. Objects are
 * created lazily by switching providers whose get() picks a constructor or module method by an
 * integer id. Singleton and retained-scope providers are wrapped in DoubleCheck, so each object is
 * built once per component, while view-model providers build a new object on every call.
 */
package co.eldarel.emailproviders;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.eldarel.emailproviders.Utils.PrefManager;
import co.eldarel.emailproviders.api.ApiService;
import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService;
import co.eldarel.emailproviders.api.openAiApi.OpenAiApi;
import co.eldarel.emailproviders.api.privateMailApi.PrivateMailApi;
import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.db.AppDatabase;
import co.eldarel.emailproviders.db.dao.AiResponseDao;
import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao;
import co.eldarel.emailproviders.db.dao.MessageDao;
import co.eldarel.emailproviders.db.dao.SettingApiDbDao;
import co.eldarel.emailproviders.db.dao.UserCredentialDao;
import co.eldarel.emailproviders.di.AppModule_ProvideConnectivityObserverFactory;
import co.eldarel.emailproviders.di.AppModule_ProvideDataStoreFactory;
import co.eldarel.emailproviders.di.AppModule_ProvidePrefManagerFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideAiResponseDaoFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideAiResponseRepositoryFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideCustomAdsApiDbDaoFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideCustomAdsApiRepositoryFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideDatabaseFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideMessageRepositoryFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideMessagesDbDaoFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideSettingsApiDbDaoFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideSettingsApiDbRepositoryFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideUserCredentialRepositoryFactory;
import co.eldarel.emailproviders.di.DatabaseModule_ProvideUserDaoFactory;
import co.eldarel.emailproviders.di.FirebaseNetworkModule;
import co.eldarel.emailproviders.di.FirebaseNetworkModule_ProvideAdsRepositoryFactory;
import co.eldarel.emailproviders.di.FirebaseNetworkModule_ProvideFirebaseApiServiceFactory;
import co.eldarel.emailproviders.di.FirebaseNetworkModule_ProvideGsonFactory;
import co.eldarel.emailproviders.di.FirebaseNetworkModule_ProvideOkHttpClientFirebaseFactory;
import co.eldarel.emailproviders.di.FirebaseNetworkModule_ProvideRetrofitFirebaseFactory;
import co.eldarel.emailproviders.di.FirebaseNetworkModule_ProvideSettingsRepositoryFactory;
import co.eldarel.emailproviders.di.NetworkModule;
import co.eldarel.emailproviders.di.NetworkModule_ProvideApiServiceFactory;
import co.eldarel.emailproviders.di.NetworkModule_ProvideDomainRepositoryFactory;
import co.eldarel.emailproviders.di.NetworkModule_ProvideMessageRepositoryFactory;
import co.eldarel.emailproviders.di.NetworkModule_ProvideOkHttpClientEmailFactory;
import co.eldarel.emailproviders.di.NetworkModule_ProvideRetrofitEmailFactory;
import co.eldarel.emailproviders.di.NetworkModule_ProvideSingleMessageRepositoryFactory;
import co.eldarel.emailproviders.di.OpenAiModule_ProvideGsonFactory;
import co.eldarel.emailproviders.di.OpenAiModule_ProvideOkHttpClientOpenAiFactory;
import co.eldarel.emailproviders.di.OpenAiModule_ProvideOpenAiApiFactory;
import co.eldarel.emailproviders.di.OpenAiModule_ProvideOpenAiRepositoryFactory;
import co.eldarel.emailproviders.di.OpenAiModule_ProvideRetrofitOpenAiFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideGsonFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideImeiAuthRepositoryFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideMailRepositoryFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideOkHttpClientPrivateMailFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideOkHttpClientSpringFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvidePrivateEmailsRepositoryFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvidePrivateMailApiFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideRetrofitPrivateMailFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideRetrofitSpringFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideSpringApiServiceFactory;
import co.eldarel.emailproviders.di.SpringNetworkModule_ProvideSpringRepositoryFactory;
import co.eldarel.emailproviders.presentation.AppMainActivity;
import co.eldarel.emailproviders.presentation.AppMainActivity_MembersInjector;
import co.eldarel.emailproviders.presentation.adsFragment.AdsFragment;
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel;
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.adsFragment.BlankAdsFragment;
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsFragment;
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsViewModel;
import co.eldarel.emailproviders.presentation.adsFragment.EmailAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel;
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.ChatFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ChangeFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.NewLetterFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ResumeFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.history.AiHistoryFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.history.HistoryDialogFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.language.ChangeAiLanguageFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel;
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.aiAssistant.personlized.PersonlizeFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.report.ReportDialogFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.write.WriteFragment;
import co.eldarel.emailproviders.presentation.contactUs.ContactToSupportFragment;
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel;
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.ContactFragment;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.FeedBackFragment;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.QuestionFragment;
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.ReportFragment;
import co.eldarel.emailproviders.presentation.details.DetailsFragment;
import co.eldarel.emailproviders.presentation.email.CreateRandomMailDialog;
import co.eldarel.emailproviders.presentation.email.EmailFragment;
import co.eldarel.emailproviders.presentation.email.EmailViewModel;
import co.eldarel.emailproviders.presentation.email.EmailViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.email.RequestLimitDialog;
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateFragment;
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel;
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.history.DeleteEmailDialog;
import co.eldarel.emailproviders.presentation.history.HistoryFragment;
import co.eldarel.emailproviders.presentation.history.HistoryViewModel;
import co.eldarel.emailproviders.presentation.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.main.MainFragment;
import co.eldarel.emailproviders.presentation.main.MainViewModel;
import co.eldarel.emailproviders.presentation.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel;
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingContainerFragment;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingDataStore;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingViewModel;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.privacyPolicy.PrivacyPolicyFragment;
import co.eldarel.emailproviders.presentation.privacyPolicy.TermsAndConditionsFragment;
import co.eldarel.emailproviders.presentation.rateUs.RateUsDialog;
import co.eldarel.emailproviders.presentation.rateUs.RateUsViewModel;
import co.eldarel.emailproviders.presentation.rateUs.RateUsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.settings.SettingsFragment;
import co.eldarel.emailproviders.presentation.settings.language.LanguageFragment;
import co.eldarel.emailproviders.presentation.spalash.SplashFragment;
import co.eldarel.emailproviders.presentation.spalash.SplashViewModel;
import co.eldarel.emailproviders.presentation.spalash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainFragment;
import co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel;
import co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory;
import co.eldarel.emailproviders.repository.AdsRepository;
import co.eldarel.emailproviders.repository.DomainRepository;
import co.eldarel.emailproviders.repository.SettingsRepository;
import co.eldarel.emailproviders.repository.SingleMessageRepository;
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository;
import co.eldarel.emailproviders.repository.databse.UserCredantialRepository;
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository;
import co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepository;
import co.eldarel.emailproviders.repository.databse.messages.MessageRepository;
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository;
import co.eldarel.emailproviders.repository.iap.BillingRepository;
import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository;
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore;
import co.eldarel.emailproviders.repository.impl.SettingsManager;
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver;
import co.eldarel.emailproviders.repository.mailRepository.MailRepository;
import co.eldarel.emailproviders.repository.navigation.AppNavigator;
import co.eldarel.emailproviders.repository.navigation.AppNavigatorImpl;
import co.eldarel.emailproviders.repository.openAi.OpenAiRepository;
import co.eldarel.emailproviders.repository.openApp.AppOpenAdManager;
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository;
import co.eldarel.emailproviders.repository.tokenRepository.CryptoManager;
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager;
import co.eldarel.emailproviders.util.NetworkConnectivityObserver;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

/**
 * Outer holder class. It carries the static builder() entry point and the nested builder and
 * component types, and its private constructor keeps it from being instantiated.
 */
@DaggerGenerated
public final class DaggerMyApp_HiltComponents_SingletonC {
    private DaggerMyApp_HiltComponents_SingletonC() {
    }

    /**
     * Starts the singleton graph. The returned Builder must be given an ApplicationContextModule
     * before build(), while the three network modules may be left out and get defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules SingletonCImpl needs. Each field stays null until its setter is called,
     * and build() then decides whether a missing module is an error or is replaced by a default
     * instance.
     */
    public static final class Builder {
        /**
         * Required seed: every context- or Application-based binding in the graph is read through
         * this module, so build() refuses to continue without it.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * Optional; when left null, build() substitutes new FirebaseNetworkModule(). The instance
         * is passed to every FirebaseNetworkModule factory call, so any state it holds affects the
         * Firebase OkHttp client, Gson, Retrofit, API service and the repositories built on them.
         */
        private FirebaseNetworkModule firebaseNetworkModule;

        /**
         * Optional; defaults to new NetworkModule(). It is passed to the factories for the email
         * OkHttp client, its Retrofit, ApiService and the three repositories built over that
         * service.
         */
        private NetworkModule networkModule;

        /**
         * Optional; defaults to new SpringNetworkModule(). Every Spring and PrivateMail factory
         * call receives this instance, including those for the mail, IMEI-auth and private-emails
         * repositories.
         */
        private SpringNetworkModule springNetworkModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a module cannot be
         * unset by passing null; a second call replaces the earlier value. Returns this for
         * chaining.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder firebaseNetworkModule(FirebaseNetworkModule firebaseNetworkModule) {
            this.firebaseNetworkModule = Preconditions.checkNotNull(firebaseNetworkModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder springNetworkModule(SpringNetworkModule springNetworkModule) {
            this.springNetworkModule = Preconditions.checkNotNull(springNetworkModule);
            return this;
        }

        /**
         * The application context module is validated first and throws IllegalStateException when
         * absent; only then are the optional modules defaulted. Example:
         * builder().applicationContextModule(m).build() yields a SingletonCImpl holding m plus
         * three freshly constructed network modules.
         */
        public MyApp_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each optional module is defaulted on its own, so supplying just one keeps the other
            // two at their no-argument defaults.
            if (firebaseNetworkModule == null) {
                this.firebaseNetworkModule = new FirebaseNetworkModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (springNetworkModule == null) {
                this.springNetworkModule = new SpringNetworkModule();
            }
            // The constructor runs initialize() immediately, so every singleton provider field is
            // assigned before the component is returned, although no object behind those fields is
            // created until its first get().
            return new SingletonCImpl(applicationContextModule, firebaseNetworkModule, networkModule, springNetworkModule);
        }
    }

    /**
     * Builder for the activity-retained scope. SingletonCImpl.retainedComponentBuilder() hands it
     * out already bound to the singleton component, so callers only add the
     * SavedStateHandleHolder.
     */
    public static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        /**
         * Mandatory input; build() throws IllegalStateException if savedStateHandleHolder() was
         * never called.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build() makes a new ActivityRetainedCImpl, so each retained scope gets its own
            // AppNavigatorImpl and ActivityRetainedLifecycle.
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builder for a per-activity component. It carries both ancestors, so the activity component
     * can reach singletons and also the navigator of its retained scope.
     */
    public static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ActivityC build() {
            // Throws IllegalStateException when activity() was not called first.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builder for fragment components. ActivityCImpl.fragmentComponentBuilder() creates it with
     * all three ancestor references already filled in, leaving only the fragment to supply.
     */
    public static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public MyApp_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builder for views attached to a fragment. It adds the fragment component to the ancestor
     * chain, unlike ViewCBuilder, which stops at the activity.
     */
    public static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builder for views tied directly to an activity. It carries the singleton, retained and
     * activity components but no fragment component.
     */
    public static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builder for a view-model component. It hangs off the activity-retained scope rather than the
     * activity, so view models built through it see the same AppNavigatorImpl that activities of
     * that retained scope receive.
     */
    public static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ViewModelC build() {
            // Both inputs are required and are checked in this order, so a builder missing both
            // reports the SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() yields a separate ViewModelCImpl with its own SavedStateHandle. View
            // models created through that component read the handle from its field.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builder for service components. Services attach straight to the singleton component, so they
     * have no path to retained-scope bindings such as the navigator.
     */
    public static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public MyApp_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Component for a view inside a fragment. It declares no bindings or injection methods of its
     * own and keeps references to its four ancestor components.
     */
    public static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * Fragment component with no fragment-scoped bindings. Its working methods delegate view-model
     * factory lookup to the activity and build child view components.
     */
    public static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Delegates to the activity component, so a fragment resolves view models with the same
         * key set and the same retained scope as its host activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * The new builder receives this fragment component as its fourth ancestor, which is what
         * separates a view-with-fragment component from a plain view component.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Empty body: no members are injected into this fragment here, so the call only satisfies
         * the component interface. The same holds for every other inject method in this class.
         */
        @Override
        public void injectAdsFragment(AdsFragment adsFragment) {
        }

        @Override
        public void injectBlankAdsFragment(BlankAdsFragment blankAdsFragment) {
        }

        @Override
        public void injectEmailAdsFragment(EmailAdsFragment emailAdsFragment) {
        }

        @Override
        public void injectAiMainFragment(AiMainFragment aiMainFragment) {
        }

        @Override
        public void injectWriteFragment(WriteFragment writeFragment) {
        }

        @Override
        public void injectGrammarCheckFragment(GrammarCheckFragment grammarCheckFragment) {
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
        }

        @Override
        public void injectResponseFragment(ResponseFragment responseFragment) {
        }

        @Override
        public void injectHistoryDialogFragment(HistoryDialogFragment historyDialogFragment) {
        }

        @Override
        public void injectTemplatesFragment(TemplatesFragment templatesFragment) {
        }

        @Override
        public void injectAiHistoryFragment(AiHistoryFragment aiHistoryFragment) {
        }

        @Override
        public void injectPersonlizeFragment(PersonlizeFragment personlizeFragment) {
        }

        @Override
        public void injectReportDialogFragment(ReportDialogFragment reportDialogFragment) {
        }

        @Override
        public void injectChangeAiLanguageFragment(
                ChangeAiLanguageFragment changeAiLanguageFragment) {
        }

        @Override
        public void injectRewardsDialogFragment(RewardsDialogFragment rewardsDialogFragment) {
        }

        @Override
        public void injectContactFragment(ContactFragment contactFragment) {
        }

        @Override
        public void injectFeedBackFragment(FeedBackFragment feedBackFragment) {
        }

        @Override
        public void injectQuestionFragment(QuestionFragment questionFragment) {
        }

        @Override
        public void injectReportFragment(ReportFragment reportFragment) {
        }

        @Override
        public void injectContactToSupportFragment(
                ContactToSupportFragment contactToSupportFragment) {
        }

        @Override
        public void injectDetailsFragment(DetailsFragment detailsFragment) {
        }

        @Override
        public void injectCreateRandomMailDialog(CreateRandomMailDialog createRandomMailDialog) {
        }

        @Override
        public void injectEmailFragment(EmailFragment emailFragment) {
        }

        @Override
        public void injectRequestLimitDialog(RequestLimitDialog requestLimitDialog) {
        }

        @Override
        public void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment) {
        }

        @Override
        public void injectDeleteEmailDialog(DeleteEmailDialog deleteEmailDialog) {
        }

        @Override
        public void injectHistoryFragment(HistoryFragment historyFragment) {
        }

        @Override
        public void injectMainFragment(MainFragment mainFragment) {
        }

        @Override
        public void injectNewLetterFragment(NewLetterFragment newLetterFragment) {
        }

        @Override
        public void injectChangeFragment(ChangeFragment changeFragment) {
        }

        @Override
        public void injectResumeFragment(ResumeFragment resumeFragment) {
        }

        @Override
        public void injectOnboardingContainerFragment(
                OnboardingContainerFragment onboardingContainerFragment) {
        }

        @Override
        public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
        }

        @Override
        public void injectTermsAndConditionsFragment(
                TermsAndConditionsFragment termsAndConditionsFragment) {
        }

        @Override
        public void injectRateUsDialog(RateUsDialog rateUsDialog) {
        }

        @Override
        public void injectLanguageFragment(LanguageFragment languageFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectVerifyDomainFragment(VerifyDomainFragment verifyDomainFragment) {
        }
    }

    /**
     * Component for a view attached to an activity without a fragment. Like ViewWithFragmentCImpl,
     * it keeps ancestor references and adds no bindings.
     */
    public static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Per-activity component. It supplies the view-model key set, the factory that turns those
     * keys into ViewModels, builders for child components, and member injection for
     * AppMainActivity.
     */
    public static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Builds the factory anew on each call rather than caching it: the key set from
         * getViewModelKeys() plus a fresh ViewModelCBuilder bound to this activity's retained
         * component. A view model resolved through it therefore gets a component parented by this
         * retained scope.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Holds one key per view model known to ViewModelCImpl, 14 in all. The set is kept in step
         * with the map in getHiltViewModelMap(): adding a view model means adding its KeyModule
         * provide() call here and its provider, id and map entry there.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(AdsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AiMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * Returns a new builder on each call. Nothing is cached, so a caller that needs the same
         * component again must keep the built instance.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Fragment components receive this activity component, so all fragments of one activity
         * share its view-model key set and retained scope.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Public entry point; the member injection itself happens in injectAppMainActivity2, which
         * returns the same instance.
         */
        @Override
        public void injectAppMainActivity(AppMainActivity appMainActivity) {
            injectAppMainActivity2(appMainActivity);
        }

        private AppMainActivity injectAppMainActivity2(AppMainActivity instance) {
            // Reads the navigator from the retained component's memoized provider. The activity
            // therefore shares one AppNavigatorImpl with every view model of the same retained
            // scope that takes an AppNavigator (AdsViewModel, ForceUpdateViewModel,
            // NavigationViewModel). The cast is to the concrete type the injector expects.
            AppMainActivity_MembersInjector.injectAppNavigator(instance, (AppNavigatorImpl) activityRetainedCImpl.appNavigatorImplProvider.get());
            return instance;
        }
    }

    /**
     * Per-view-model component. It owns the SavedStateHandle for its view model and a table of 14
     * providers keyed by class name. These providers are plain SwitchingProviders without
     * DoubleCheck, so each get() constructs a new view model.
     */
    public static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
        /**
         * Kept so that view models needing a SavedStateHandle (AiMainViewModel,
         * ForceUpdateViewModel, MainViewModel) receive the very handle this component was built
         * with.
         */
        private final SavedStateHandle savedStateHandle;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * One provider per view model. The id passed in initialize() selects the constructor in
         * SwitchingProvider.get(), from 0 for AdsViewModel to 13 for VerifyDomainViewModel.
         */
        private Provider<AdsViewModel> adsViewModelProvider;

        private Provider<AiMainViewModel> aiMainViewModelProvider;

        private Provider<AiNavigationViewModel> aiNavigationViewModelProvider;

        private Provider<ContactViewModel> contactViewModelProvider;

        private Provider<EmailAdsViewModel> emailAdsViewModelProvider;

        private Provider<EmailViewModel> emailViewModelProvider;

        private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

        private Provider<HistoryViewModel> historyViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<NavigationViewModel> navigationViewModelProvider;

        private Provider<OnboardingViewModel> onboardingViewModelProvider;

        private Provider<RateUsViewModel> rateUsViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<VerifyDomainViewModel> verifyDomainViewModelProvider;

        /**
         * The ancestor and handle fields are set before initialize(), so every provider created
         * there can read them once get() is called.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Creates a new NetworkConnectivityObserver from the application context on every call.
         * AiMainViewModel is its only user, so each AiMainViewModel gets its own observer, while
         * ContactViewModel, MainViewModel and SplashViewModel share the singleton
         * ConnectivityObserver.
         */
        private NetworkConnectivityObserver networkConnectivityObserver() {
            return new NetworkConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        /**
         * The ids here match the case labels in SwitchingProvider.get(). A mismatched id would
         * hand out the wrong class under a view-model key.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.adsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.aiMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.aiNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.emailAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.emailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.rateUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.verifyDomainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);


        }

        /**
         * Maps each view model's fully qualified class name to its provider. The raw Provider
         * casts widen Provider<AdsViewModel> and the rest to Provider<ViewModel>. A new map is
         * built per call, builderWithExpectedSize(14) presizes it for the 14 entries, and
         * buildOrThrow() throws IllegalArgumentException if a key were entered twice.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(14).put("co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel", ((Provider) adsViewModelProvider)).put("co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel", ((Provider) aiMainViewModelProvider)).put("co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel", ((Provider) aiNavigationViewModelProvider)).put("co.eldarel.emailproviders.presentation.contactUs.ContactViewModel", ((Provider) contactViewModelProvider)).put("co.eldarel.emailproviders.presentation.adsFragment.EmailAdsViewModel", ((Provider) emailAdsViewModelProvider)).put("co.eldarel.emailproviders.presentation.email.EmailViewModel", ((Provider) emailViewModelProvider)).put("co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel", ((Provider) forceUpdateViewModelProvider)).put("co.eldarel.emailproviders.presentation.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("co.eldarel.emailproviders.presentation.main.MainViewModel", ((Provider) mainViewModelProvider)).put("co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel", ((Provider) navigationViewModelProvider)).put("co.eldarel.emailproviders.presentation.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("co.eldarel.emailproviders.presentation.rateUs.RateUsViewModel", ((Provider) rateUsViewModelProvider)).put("co.eldarel.emailproviders.presentation.spalash.SplashViewModel", ((Provider) splashViewModelProvider)).put("co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel", ((Provider) verifyDomainViewModelProvider)).buildOrThrow();
        }

        /**
         * Returns an empty map: no view model here is registered for assisted creation, so all 14
         * come from the provider map above.
         */
        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<String, Object>of();
        }

        /**
         * Dispatches view-model creation by id. It holds three component references, so each case
         * can pull singletons from SingletonCImpl, the navigator from ActivityRetainedCImpl and
         * the SavedStateHandle or connectivity observer from ViewModelCImpl.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction. Valid values run from 0 to 13, and anything else falls to the
             * default branch.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds a new instance on every call. Repeat calls with the same id give distinct
             * view models, but the singleton and retained dependencies they receive are the same
             * objects across calls.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel 
                    // Mixes scopes: the application context, the singleton PremiumDataStore and
                    // AppOpenAdManager, plus the retained-scope navigator cast to its AppNavigator
                    // interface.
                    return (T) new AdsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.premiumDataStoreProvider.get(), singletonCImpl.appOpenAdManagerProvider.get(), (AppNavigator) activityRetainedCImpl.appNavigatorImplProvider.get());

                    case 1: // co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel 
                    // Takes the database-backed MessageRepository
                    // (provideMessageRepositoryProvider, from the databse.messages package), not
                    // the network one that MainViewModel uses. It also takes this component's
                    // SavedStateHandle and a NetworkConnectivityObserver created for this call.
                    return (T) new AiMainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOpenAiRepositoryProvider.get(), singletonCImpl.provideMessageRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideAiResponseRepositoryProvider.get(), viewModelCImpl.networkConnectivityObserver(), singletonCImpl.premiumDataStoreProvider.get());

                    case 2: // co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel 
                    // Needs only the application context, so creating it touches no repository or
                    // network provider.
                    return (T) new AiNavigationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 3: // co.eldarel.emailproviders.presentation.contactUs.ContactViewModel 
                    // Pulls six singletons. If this is the first call of
                    // provideSpringRepositoryProvider.get(), it builds the chain SpringApiService,
                    // Spring Retrofit, OkHttp client and Gson (ids 16, 17, 18, 19) behind
                    // repository id 15, and later callers reuse all of them.
                    return (T) new ContactViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideSpringRepositoryProvider.get(), singletonCImpl.provideConnectivityObserverProvider.get(), singletonCImpl.provideSettingsApiDbRepositoryProvider.get(), singletonCImpl.premiumDataStoreProvider.get());

                    case 4: // co.eldarel.emailproviders.presentation.adsFragment.EmailAdsViewModel 
                    // Gets the same PremiumDataStore object as every other view model that takes
                    // one, because that provider is memoized in SingletonCImpl.
                    return (T) new EmailAdsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.premiumDataStoreProvider.get());

                    case 5: // co.eldarel.emailproviders.presentation.email.EmailViewModel 
                    // If MailRepository does not exist yet, creating this view model also builds
                    // CryptoManager and EncryptedPreferencesManager (ids 24 and 23) before
                    // MailRepository (id 22), since MailRepository needs the encrypted preferences
                    // and the SpringApiService.
                    return (T) new EmailViewModel(singletonCImpl.provideMailRepositoryProvider.get(), singletonCImpl.selectedEmailDataStoreProvider.get(), singletonCImpl.premiumDataStoreProvider.get());

                    case 6: // co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel 
                    // Receives only the SavedStateHandle and the retained navigator; it draws no
                    // singletons.
                    return (T) new ForceUpdateViewModel(viewModelCImpl.savedStateHandle, (AppNavigator) activityRetainedCImpl.appNavigatorImplProvider.get());

                    case 7: // co.eldarel.emailproviders.presentation.history.HistoryViewModel 
                    return (T) new HistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.premiumDataStoreProvider.get());

                    case 8: // co.eldarel.emailproviders.presentation.main.MainViewModel 
                    // The widest constructor here, with 18 arguments, and their order must stay
                    // aligned with the MainViewModel constructor.
                    // provideMessageRepositoryProvider2 is the network
                    // repository.MessageRepository built over ApiService, not the database
                    // MessageRepository that AiMainViewModel gets.
                    return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideMessageRepositoryProvider2.get(), singletonCImpl.provideDomainRepositoryProvider.get(), singletonCImpl.provideSingleMessageRepositoryProvider.get(), singletonCImpl.provideSpringRepositoryProvider.get(), singletonCImpl.provideConnectivityObserverProvider.get(), singletonCImpl.provideAdsRepositoryProvider.get(), singletonCImpl.provideCustomAdsApiRepositoryProvider.get(), singletonCImpl.provideSettingsApiDbRepositoryProvider.get(), singletonCImpl.billingRepositoryProvider.get(), singletonCImpl.premiumDataStoreProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.provideImeiAuthRepositoryProvider.get(), singletonCImpl.selectedEmailDataStoreProvider.get(), singletonCImpl.provideMailRepositoryProvider.get(), singletonCImpl.providePrivateEmailsRepositoryProvider.get(), singletonCImpl.provideUserCredentialRepositoryProvider.get());

                    case 9: // co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel 
                    // Receives both the application context and the Application object from the
                    // same ApplicationContextModule, plus the retained navigator and the premium
                    // store.
                    return (T) new NavigationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (AppNavigator) activityRetainedCImpl.appNavigatorImplProvider.get(), singletonCImpl.premiumDataStoreProvider.get());

                    case 10: // co.eldarel.emailproviders.presentation.onboarding.OnboardingViewModel 
                    // Both the OnboardingDataStore and the ImeiAuthRepository are singletons, so
                    // this view model and SplashViewModel work on the same two objects.
                    return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.onboardingDataStoreProvider.get(), singletonCImpl.provideImeiAuthRepositoryProvider.get());

                    case 11: // co.eldarel.emailproviders.presentation.rateUs.RateUsViewModel 
                    return (T) new RateUsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 12: // co.eldarel.emailproviders.presentation.spalash.SplashViewModel 
                    // Takes 13 arguments. prefManager() is the only one that does not come from a
                    // memoized field: it goes through AppModule_ProvidePrefManagerFactory each
                    // time a SplashViewModel is created.
                    return (T) new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideSpringRepositoryProvider.get(), singletonCImpl.provideDomainRepositoryProvider.get(), singletonCImpl.provideConnectivityObserverProvider.get(), singletonCImpl.provideAdsRepositoryProvider.get(), singletonCImpl.provideCustomAdsApiRepositoryProvider.get(), singletonCImpl.provideSettingsApiDbRepositoryProvider.get(), singletonCImpl.prefManager(), singletonCImpl.premiumDataStoreProvider.get(), singletonCImpl.onboardingDataStoreProvider.get(), singletonCImpl.provideImeiAuthRepositoryProvider.get(), singletonCImpl.billingRepositoryProvider.get());

                    case 13: // co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel 
                    // No-argument constructor: VerifyDomainViewModel draws nothing from the graph.
                    return (T) new VerifyDomainViewModel();

                    // Reached only for an id outside 0 to 13, which initialize() never assigns.
                    // The AssertionError carries the bad id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component. It attaches directly to the singleton component and declares no injection
     * methods of its own.
     */
    public static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Application-wide component holding the four modules and 44 lazily built, memoized providers.
     * Services and activity-retained scopes are created from it, and every descendant component
     * reads singletons through its provider fields.
     */
    public static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
        private final ApplicationContextModule applicationContextModule;

        private final FirebaseNetworkModule firebaseNetworkModule;

        private final NetworkModule networkModule;

        private final SpringNetworkModule springNetworkModule;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * The provider fields are assigned in initialize() and wrapped in DoubleCheck, so each
         * holds at most one instance for the life of this component. Their SwitchingProvider ids
         * do not follow the field order.
         */
        private Provider<PremiumDataStore> premiumDataStoreProvider;

        private Provider<AppOpenAdManager> appOpenAdManagerProvider;

        /**
         * Start of the OpenAi network chain: this OkHttpClient (id 5) and the Gson below (id 6)
         * feed the Retrofit at id 4, which yields OpenAiApi (id 3) and then OpenAiRepository (id
         * 2).
         */
        private Provider<OkHttpClient> provideOkHttpClientOpenAiProvider;

        /**
         * The first of three separate Gson singletons, and it serves only the OpenAi Retrofit.
         * provideGsonProvider2 serves the Firebase Retrofit, and provideGsonProvider3 is shared by
         * the Spring and PrivateMail Retrofits.
         */
        private Provider<Gson> provideGsonProvider;

        private Provider<Retrofit> provideRetrofitOpenAiProvider;

        private Provider<OpenAiApi> provideOpenAiApiProvider;

        private Provider<OpenAiRepository> provideOpenAiRepositoryProvider;

        /**
         * The single AppDatabase (id 8) behind all five DAO helper methods, so every database
         * repository works on one database object.
         */
        private Provider<AppDatabase> provideDatabaseProvider;

        private Provider<MessageRepository> provideMessageRepositoryProvider;

        private Provider<AiResponseDbRepository> provideAiResponseRepositoryProvider;

        private Provider<OkHttpClient> provideOkHttpClientFirebaseProvider;

        private Provider<Gson> provideGsonProvider2;

        private Provider<Retrofit> provideRetrofitFirebaseProvider;

        private Provider<FirebaseApiService> provideFirebaseApiServiceProvider;

        private Provider<SettingsRepository> provideSettingsRepositoryProvider;

        private Provider<OkHttpClient> provideOkHttpClientSpringProvider;

        private Provider<Gson> provideGsonProvider3;

        private Provider<Retrofit> provideRetrofitSpringProvider;

        private Provider<SpringApiService> provideSpringApiServiceProvider;

        private Provider<SpringCreateEmailRepository> provideSpringRepositoryProvider;

        private Provider<ConnectivityObserver> provideConnectivityObserverProvider;

        private Provider<SettingsApiDbRepository> provideSettingsApiDbRepositoryProvider;

        private Provider<CryptoManager> cryptoManagerProvider;

        private Provider<EncryptedPreferencesManager> encryptedPreferencesManagerProvider;

        private Provider<MailRepository> provideMailRepositoryProvider;

        private Provider<SelectedEmailDataStore> selectedEmailDataStoreProvider;

        private Provider<OkHttpClient> provideOkHttpClientEmailProvider;

        private Provider<Retrofit> provideRetrofitEmailProvider;

        private Provider<ApiService> provideApiServiceProvider;

        /**
         * The network MessageRepository. It is written with its full name because the simple name
         * is imported for the database MessageRepository; the two are distinct bindings (ids 26
         * and 7).
         */
        private Provider<co.eldarel.emailproviders.repository.MessageRepository> provideMessageRepositoryProvider2;

        private Provider<DomainRepository> provideDomainRepositoryProvider;

        private Provider<SingleMessageRepository> provideSingleMessageRepositoryProvider;

        private Provider<AdsRepository> provideAdsRepositoryProvider;

        private Provider<CustomAdsApiDbRepository> provideCustomAdsApiRepositoryProvider;

        private Provider<BillingRepository> billingRepositoryProvider;

        private Provider<SettingsManager> settingsManagerProvider;

        /**
         * A DataStore<Preferences> from AppModule. Its only consumer in this component is
         * SettingsManager (id 35).
         */
        private Provider<DataStore<Preferences>> provideDataStoreProvider;

        private Provider<ImeiAuthRepository> provideImeiAuthRepositoryProvider;

        private Provider<OkHttpClient> provideOkHttpClientPrivateMailProvider;

        private Provider<Retrofit> provideRetrofitPrivateMailProvider;

        private Provider<PrivateMailApi> providePrivateMailApiProvider;

        private Provider<PrivateEmailsRepository> providePrivateEmailsRepositoryProvider;

        private Provider<UserCredantialRepository> provideUserCredentialRepositoryProvider;

        private Provider<OnboardingDataStore> onboardingDataStoreProvider;

        /**
         * The module fields are set before initialize(). The SwitchingProvider cases read them, as
         * in singletonCImpl.firebaseNetworkModule, only when get() runs.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                FirebaseNetworkModule firebaseNetworkModuleParam,
                NetworkModule networkModuleParam, SpringNetworkModule springNetworkModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.firebaseNetworkModule = firebaseNetworkModuleParam;
            this.springNetworkModule = springNetworkModuleParam;
            this.networkModule = networkModuleParam;
            initialize(applicationContextModuleParam, firebaseNetworkModuleParam, networkModuleParam, springNetworkModuleParam);


        }

        /**
         * The DAO helpers are not cached: each call asks DatabaseModule again, using the single
         * memoized AppDatabase. Each helper is called only from the case that builds its
         * repository (ids 7, 9, 21, 33, 42), and DoubleCheck lets that case run once.
         */
        private AiResponseDao aiResponseDao() {
            return DatabaseModule_ProvideAiResponseDaoFactory.provideAiResponseDao(provideDatabaseProvider.get());
        }

        private CustomAdsApiDbDao customAdsApiDbDao() {
            return DatabaseModule_ProvideCustomAdsApiDbDaoFactory.provideCustomAdsApiDbDao(provideDatabaseProvider.get());
        }

        /**
         * Builds the WorkManager factory for MyApp from an empty map, so no worker-specific
         * factories are registered in this graph. The module's factory method runs again on every
         * call.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
        }

        private MessageDao messageDao() {
            return DatabaseModule_ProvideMessagesDbDaoFactory.provideMessagesDbDao(provideDatabaseProvider.get());
        }

        /**
         * Unlike the memoized providers, this helper calls AppModule_ProvidePrefManagerFactory
         * each time it is used. Its one caller is the SplashViewModel case.
         */
        private PrefManager prefManager() {
            return AppModule_ProvidePrefManagerFactory.providePrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private SettingApiDbDao settingApiDbDao() {
            return DatabaseModule_ProvideSettingsApiDbDaoFactory.provideSettingsApiDbDao(provideDatabaseProvider.get());
        }

        private UserCredentialDao userCredentialDao() {
            return DatabaseModule_ProvideUserDaoFactory.provideUserDao(provideDatabaseProvider.get());
        }

        /**
         * Assigns all 44 providers, each one after the providers its case reads; for example the
         * OkHttp and Gson providers come before their Retrofit. Nothing is built here. Example:
         * provideOpenAiRepositoryProvider.get() enters id 2, which calls
         * provideOpenAiApiProvider.get() (id 3), which calls provideRetrofitOpenAiProvider.get()
         * (id 4), which pulls ids 5 and 6.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam,
                final FirebaseNetworkModule firebaseNetworkModuleParam,
                final NetworkModule networkModuleParam,
                final SpringNetworkModule springNetworkModuleParam) {
            // DoubleCheck.provider makes each wrapper return the first created object on every
            // later call. It uses double-checked locking, so two threads racing on first use still
            // share one instance.
            this.premiumDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PremiumDataStore>(singletonCImpl, 0));
            this.appOpenAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdManager>(singletonCImpl, 1));
            this.provideOkHttpClientOpenAiProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 6));
            this.provideRetrofitOpenAiProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
            this.provideOpenAiApiProvider = DoubleCheck.provider(new SwitchingProvider<OpenAiApi>(singletonCImpl, 3));
            this.provideOpenAiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OpenAiRepository>(singletonCImpl, 2));
            this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
            this.provideMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, 7));
            this.provideAiResponseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AiResponseDbRepository>(singletonCImpl, 9));
            this.provideOkHttpClientFirebaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
            this.provideGsonProvider2 = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 14));
            this.provideRetrofitFirebaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
            this.provideFirebaseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApiService>(singletonCImpl, 11));
            this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 10));
            this.provideOkHttpClientSpringProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
            this.provideGsonProvider3 = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 19));
            this.provideRetrofitSpringProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
            this.provideSpringApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SpringApiService>(singletonCImpl, 16));
            this.provideSpringRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SpringCreateEmailRepository>(singletonCImpl, 15));
            this.provideConnectivityObserverProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityObserver>(singletonCImpl, 20));
            this.provideSettingsApiDbRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApiDbRepository>(singletonCImpl, 21));
            // CryptoManager (id 24) is assigned before EncryptedPreferencesManager (id 23). The
            // mail, IMEI-auth and private-emails repositories all share that
            // EncryptedPreferencesManager.
            this.cryptoManagerProvider = DoubleCheck.provider(new SwitchingProvider<CryptoManager>(singletonCImpl, 24));
            this.encryptedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedPreferencesManager>(singletonCImpl, 23));
            this.provideMailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MailRepository>(singletonCImpl, 22));
            this.selectedEmailDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<SelectedEmailDataStore>(singletonCImpl, 25));
            this.provideOkHttpClientEmailProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 29));
            this.provideRetrofitEmailProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 28));
            this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 27));
            this.provideMessageRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<co.eldarel.emailproviders.repository.MessageRepository>(singletonCImpl, 26));
            this.provideDomainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DomainRepository>(singletonCImpl, 30));
            this.provideSingleMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SingleMessageRepository>(singletonCImpl, 31));
            this.provideAdsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdsRepository>(singletonCImpl, 32));
            this.provideCustomAdsApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomAdsApiDbRepository>(singletonCImpl, 33));
            this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, 34));
            // The DataStore provider (id 36) is set before SettingsManager (id 35), its only
            // consumer.
            this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 36));
            this.settingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SettingsManager>(singletonCImpl, 35));
            this.provideImeiAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImeiAuthRepository>(singletonCImpl, 37));
            this.provideOkHttpClientPrivateMailProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 41));
            this.provideRetrofitPrivateMailProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 40));
            this.providePrivateMailApiProvider = DoubleCheck.provider(new SwitchingProvider<PrivateMailApi>(singletonCImpl, 39));
            this.providePrivateEmailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrivateEmailsRepository>(singletonCImpl, 38));
            this.provideUserCredentialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserCredantialRepository>(singletonCImpl, 42));
            this.onboardingDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingDataStore>(singletonCImpl, 43));
        }

        /**
         * Entry point for MyApp's member injection; the work is done in injectMyApp2.
         */
        @Override
        public void injectMyApp(MyApp myApp) {
            injectMyApp2(myApp);
        }

        /**
         * Returns an empty set: no value is contributed for this flag in this graph.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call gives a new ActivityRetainedCBuilder. A retained component built from it has
         * this singleton component as its parent.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Services get a builder bound only to this singleton component.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Sets MyApp's worker factory to a HiltWorkerFactory built from the empty worker map. It
         * is the only member injected into MyApp here.
         */
        private MyApp injectMyApp2(MyApp instance) {
            MyApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            return instance;
        }

        /**
         * Singleton-level dispatcher. The integer id picks which module method or constructor to
         * call. Dependencies are fetched through other memoized fields, so building one object can
         * set off a chain of first-time constructions.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Ranges from 0 to 43, one value per provider field.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case builds a fresh object, but it runs at most once per id because the
                // DoubleCheck wrapper in front of it caches the result.
                switch (id) {
                    case 0: // co.eldarel.emailproviders.repository.iap.PremiumDataStore 
                    // Built directly from the application context by its constructor rather than
                    // through a module method.
                    return (T) new PremiumDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 1: // co.eldarel.emailproviders.repository.openApp.AppOpenAdManager 
                    // Takes the Application object rather than a plain Context.
                    return (T) new AppOpenAdManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 2: // co.eldarel.emailproviders.repository.openAi.OpenAiRepository 
                    return (T) OpenAiModule_ProvideOpenAiRepositoryFactory.provideOpenAiRepository(singletonCImpl.provideOpenAiApiProvider.get());

                    case 3: // co.eldarel.emailproviders.api.openAiApi.OpenAiApi 
                    return (T) OpenAiModule_ProvideOpenAiApiFactory.provideOpenAiApi(singletonCImpl.provideRetrofitOpenAiProvider.get());

                    case 4: // retrofit2.Retrofit 
                    // The OpenAi Retrofit combines the client from id 5 with the Gson from id 6.
                    // These OpenAiModule factories are static and take no module instance, unlike
                    // the Firebase, Spring and network factories, which receive theirs.
                    return (T) OpenAiModule_ProvideRetrofitOpenAiFactory.provideRetrofitOpenAi(singletonCImpl.provideOkHttpClientOpenAiProvider.get(), singletonCImpl.provideGsonProvider.get());

                    case 5: // okhttp3.OkHttpClient 
                    return (T) OpenAiModule_ProvideOkHttpClientOpenAiFactory.provideOkHttpClientOpenAi();

                    case 6: // com.google.gson.Gson 
                    return (T) OpenAiModule_ProvideGsonFactory.provideGson();

                    case 7: // co.eldarel.emailproviders.repository.databse.messages.MessageRepository 
                    // The database message repository. Reaching it builds the AppDatabase first,
                    // through messageDao().
                    return (T) DatabaseModule_ProvideMessageRepositoryFactory.provideMessageRepository(singletonCImpl.messageDao());

                    case 8: // co.eldarel.emailproviders.db.AppDatabase 
                    return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 9: // co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepository 
                    return (T) DatabaseModule_ProvideAiResponseRepositoryFactory.provideAiResponseRepository(singletonCImpl.aiResponseDao());

                    case 10: // co.eldarel.emailproviders.repository.SettingsRepository 
                    // SettingsRepository and AdsRepository (id 32) are both built over the same
                    // memoized FirebaseApiService.
                    return (T) FirebaseNetworkModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.firebaseNetworkModule, singletonCImpl.provideFirebaseApiServiceProvider.get());

                    case 11: // co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService 
                    return (T) FirebaseNetworkModule_ProvideFirebaseApiServiceFactory.provideFirebaseApiService(singletonCImpl.firebaseNetworkModule, singletonCImpl.provideRetrofitFirebaseProvider.get());

                    case 12: // retrofit2.Retrofit 
                    // The Firebase Retrofit uses its own OkHttp client (id 13) and its own Gson
                    // (id 14), separate from the OpenAi and Spring ones.
                    return (T) FirebaseNetworkModule_ProvideRetrofitFirebaseFactory.provideRetrofitFirebase(singletonCImpl.firebaseNetworkModule, singletonCImpl.provideOkHttpClientFirebaseProvider.get(), singletonCImpl.provideGsonProvider2.get());

                    case 13: // okhttp3.OkHttpClient 
                    return (T) FirebaseNetworkModule_ProvideOkHttpClientFirebaseFactory.provideOkHttpClientFirebase(singletonCImpl.firebaseNetworkModule);

                    case 14: // com.google.gson.Gson 
                    return (T) FirebaseNetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.firebaseNetworkModule);

                    case 15: // co.eldarel.emailproviders.repository.SpringCreateEmailRepository 
                    // The SpringApiService (id 16) is shared by this repository, MailRepository
                    // (id 22) and ImeiAuthRepository (id 37).
                    return (T) SpringNetworkModule_ProvideSpringRepositoryFactory.provideSpringRepository(singletonCImpl.springNetworkModule, singletonCImpl.provideSpringApiServiceProvider.get());

                    case 16: // co.eldarel.emailproviders.api.sqlService.SpringApiService 
                    return (T) SpringNetworkModule_ProvideSpringApiServiceFactory.provideSpringApiService(singletonCImpl.springNetworkModule, singletonCImpl.provideRetrofitSpringProvider.get());

                    case 17: // retrofit2.Retrofit 
                    return (T) SpringNetworkModule_ProvideRetrofitSpringFactory.provideRetrofitSpring(singletonCImpl.springNetworkModule, singletonCImpl.provideOkHttpClientSpringProvider.get(), singletonCImpl.provideGsonProvider3.get());

                    case 18: // okhttp3.OkHttpClient 
                    return (T) SpringNetworkModule_ProvideOkHttpClientSpringFactory.provideOkHttpClientSpring(singletonCImpl.springNetworkModule);

                    case 19: // com.google.gson.Gson 
                    return (T) SpringNetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.springNetworkModule);

                    case 20: // co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver 
                    return (T) AppModule_ProvideConnectivityObserverFactory.provideConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 21: // co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository 
                    return (T) DatabaseModule_ProvideSettingsApiDbRepositoryFactory.provideSettingsApiDbRepository(singletonCImpl.settingApiDbDao());

                    case 22: // co.eldarel.emailproviders.repository.mailRepository.MailRepository 
                    // Needs both the Spring API service and EncryptedPreferencesManager. On first
                    // use it builds CryptoManager (id 24) and then EncryptedPreferencesManager (id
                    // 23) if they do not exist yet.
                    return (T) SpringNetworkModule_ProvideMailRepositoryFactory.provideMailRepository(singletonCImpl.springNetworkModule, singletonCImpl.provideSpringApiServiceProvider.get(), singletonCImpl.encryptedPreferencesManagerProvider.get());

                    case 23: // co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager 
                    // Wraps the singleton CryptoManager. The resulting single instance is handed
                    // to MailRepository, ImeiAuthRepository and PrivateEmailsRepository.
                    return (T) new EncryptedPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cryptoManagerProvider.get());

                    case 24: // co.eldarel.emailproviders.repository.tokenRepository.CryptoManager 
                    return (T) new CryptoManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 25: // co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore 
                    return (T) new SelectedEmailDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 26: // co.eldarel.emailproviders.repository.MessageRepository 
                    // The network message repository, distinct from the database one at id 7. It,
                    // DomainRepository (id 30) and SingleMessageRepository (id 31) all share one
                    // ApiService (id 27).
                    return (T) NetworkModule_ProvideMessageRepositoryFactory.provideMessageRepository(singletonCImpl.networkModule, singletonCImpl.provideApiServiceProvider.get());

                    case 27: // co.eldarel.emailproviders.api.ApiService 
                    return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitEmailProvider.get());

                    case 28: // retrofit2.Retrofit 
                    // Unlike the other Retrofit cases, this one is given an OkHttp client only,
                    // with no Gson provider.
                    return (T) NetworkModule_ProvideRetrofitEmailFactory.provideRetrofitEmail(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientEmailProvider.get());

                    case 29: // okhttp3.OkHttpClient 
                    return (T) NetworkModule_ProvideOkHttpClientEmailFactory.provideOkHttpClientEmail(singletonCImpl.networkModule);

                    case 30: // co.eldarel.emailproviders.repository.DomainRepository 
                    return (T) NetworkModule_ProvideDomainRepositoryFactory.provideDomainRepository(singletonCImpl.networkModule, singletonCImpl.provideApiServiceProvider.get());

                    case 31: // co.eldarel.emailproviders.repository.SingleMessageRepository 
                    return (T) NetworkModule_ProvideSingleMessageRepositoryFactory.provideSingleMessageRepository(singletonCImpl.networkModule, singletonCImpl.provideApiServiceProvider.get());

                    case 32: // co.eldarel.emailproviders.repository.AdsRepository 
                    return (T) FirebaseNetworkModule_ProvideAdsRepositoryFactory.provideAdsRepository(singletonCImpl.firebaseNetworkModule, singletonCImpl.provideFirebaseApiServiceProvider.get());

                    case 33: // co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository 
                    return (T) DatabaseModule_ProvideCustomAdsApiRepositoryFactory.provideCustomAdsApiRepository(singletonCImpl.customAdsApiDbDao());

                    case 34: // co.eldarel.emailproviders.repository.iap.BillingRepository 
                    return (T) new BillingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 35: // co.eldarel.emailproviders.repository.impl.SettingsManager 
                    // SettingsManager is built over the DataStore from id 36.
                    return (T) new SettingsManager(singletonCImpl.provideDataStoreProvider.get());

                    case 36: // androidx.datastore.core.DataStore 
                    return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 37: // co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository 
                    // The argument order differs from MailRepository: encrypted preferences come
                    // first and the API service second.
                    return (T) SpringNetworkModule_ProvideImeiAuthRepositoryFactory.provideImeiAuthRepository(singletonCImpl.springNetworkModule, singletonCImpl.encryptedPreferencesManagerProvider.get(), singletonCImpl.provideSpringApiServiceProvider.get());

                    case 38: // co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository 
                    return (T) SpringNetworkModule_ProvidePrivateEmailsRepositoryFactory.providePrivateEmailsRepository(singletonCImpl.springNetworkModule, singletonCImpl.providePrivateMailApiProvider.get(), singletonCImpl.encryptedPreferencesManagerProvider.get());

                    case 39: // co.eldarel.emailproviders.api.privateMailApi.PrivateMailApi 
                    return (T) SpringNetworkModule_ProvidePrivateMailApiFactory.providePrivateMailApi(singletonCImpl.springNetworkModule, singletonCImpl.provideRetrofitPrivateMailProvider.get());

                    case 40: // retrofit2.Retrofit 
                    // Reuses provideGsonProvider3, so the PrivateMail and Spring Retrofits share
                    // one Gson, while each has its own OkHttp client (ids 41 and 18).
                    return (T) SpringNetworkModule_ProvideRetrofitPrivateMailFactory.provideRetrofitPrivateMail(singletonCImpl.springNetworkModule, singletonCImpl.provideOkHttpClientPrivateMailProvider.get(), singletonCImpl.provideGsonProvider3.get());

                    case 41: // okhttp3.OkHttpClient 
                    return (T) SpringNetworkModule_ProvideOkHttpClientPrivateMailFactory.provideOkHttpClientPrivateMail(singletonCImpl.springNetworkModule);

                    case 42: // co.eldarel.emailproviders.repository.databse.UserCredantialRepository 
                    return (T) DatabaseModule_ProvideUserCredentialRepositoryFactory.provideUserCredentialRepository(singletonCImpl.userCredentialDao());

                    case 43: // co.eldarel.emailproviders.presentation.onboarding.OnboardingDataStore 
                    return (T) new OnboardingDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    // Reached only for ids outside 0 to 43, which initialize() never assigns.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-retained component, created from SingletonCImpl once per retained activity scope.
     * It owns the ActivityRetainedLifecycle and the AppNavigatorImpl, and it is the parent of both
     * the activity and the view-model components.
     */
    public static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Memoized per retained component, so getActivityRetainedLifecycle() returns the same
         * object on every call within this scope.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        /**
         * Memoized per retained component rather than per application: two separate retained
         * scopes get two navigators, while everything within one scope shares one.
         */
        private Provider<AppNavigatorImpl> appNavigatorImplProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        /**
         * The ids here, 0 and 1, belong to this component's own SwitchingProvider and are
         * unrelated to the singleton ids with the same numbers.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
            this.appNavigatorImplProvider = DoubleCheck.provider(new SwitchingProvider<AppNavigatorImpl>(singletonCImpl, activityRetainedCImpl, 1));
        }

        /**
         * Activity components built from here share this retained component, and with it the
         * navigator.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Dispatcher for the two bindings of the retained scope. It follows the same pattern as
         * the singleton dispatcher but has its own id space.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    case 1: // co.eldarel.emailproviders.repository.navigation.AppNavigatorImpl 
                    // Constructed with no arguments. The DoubleCheck wrapper set in initialize()
                    // limits it to one instance per retained scope.
                    return (T) new AppNavigatorImpl();

                    // Only ids 0 and 1 are assigned, so any other value ends here.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
