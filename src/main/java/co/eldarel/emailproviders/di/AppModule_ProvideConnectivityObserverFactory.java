/*
 * Supplies the ConnectivityObserver binding to the dependency graph. get() takes the application
 * Context from the stored provider and passes it to AppModule.provideConnectivityObserver. The
 * scope metadata marks the binding as singleton, yet this factory calls the module on every get(),
 * so any reuse comes from whatever wraps it.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import android.content.Context;

import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideConnectivityObserverFactory implements Factory<ConnectivityObserver> {
    /**
     * Raw Provider that yields the application Context; get() casts its value.
     */
    private final Provider contextProvider;

    public AppModule_ProvideConnectivityObserverFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public ConnectivityObserver get() {
        return provideConnectivityObserver((Context) this.contextProvider.get());
    }

    public static AppModule_ProvideConnectivityObserverFactory create(Provider provider) {
        return new AppModule_ProvideConnectivityObserverFactory(provider);
    }

    public static ConnectivityObserver provideConnectivityObserver(Context context) {
        // checkNotNullFromProvides throws if the module returns null, so no null observer is
        // handed out.
        return (ConnectivityObserver) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConnectivityObserver(context));
    }
}
