/*
 * Supplies the PrefManager binding from the application Context through
 * AppModule.providePrefManager. No scope is declared, so every get() calls the module again rather
 * than reusing an earlier value. create and the constructor only store the provider; the Context
 * is not fetched until get() runs.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import android.content.Context;

import co.eldarel.emailproviders.Utils.PrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
    private final Provider contextProvider;

    public AppModule_ProvidePrefManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public PrefManager get() {
        return providePrefManager((Context) this.contextProvider.get());
    }

    public static AppModule_ProvidePrefManagerFactory create(Provider provider) {
        return new AppModule_ProvidePrefManagerFactory(provider);
    }

    public static PrefManager providePrefManager(Context context) {
        // Throws if the module hands back null, so injected PrefManager values are non-null.
        return (PrefManager) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrefManager(context));
    }
}
