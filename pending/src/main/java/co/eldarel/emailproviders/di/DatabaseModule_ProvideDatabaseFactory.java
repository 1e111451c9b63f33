package co.eldarel.emailproviders.di;

import K6.a_2;

import android.content.Context;

import co.eldarel.emailproviders.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final a_2 appContextProvider;

    public DatabaseModule_ProvideDatabaseFactory(a_2 provider) {
        this.appContextProvider = provider;
    }

    @Override
    public AppDatabase get() {
        return provideDatabase((Context) this.appContextProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(a_2 provider) {
        return new DatabaseModule_ProvideDatabaseFactory(provider);
    }

    public static AppDatabase provideDatabase(Context context) {
        return (AppDatabase) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
    }
}
