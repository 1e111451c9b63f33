package co.eldarel.emailproviders.di;

import K6.a_2;

import a0.j_2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDataStoreFactory implements Factory<j_2> {
    private final a_2 contextProvider;

    public AppModule_ProvideDataStoreFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public j_2 get() {
        return provideDataStore((Context) this.contextProvider.get());
    }

    public static AppModule_ProvideDataStoreFactory create(a_2 provider) {
        return new AppModule_ProvideDataStoreFactory(provider);
    }

    public static j_2 provideDataStore(Context context) {
        return (j_2) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
    }
}
