/*
 * Supplies AppDatabase, the root of the database bindings, from the application Context through
 * DatabaseModule.provideDatabase. The DAO factories in this package take their AppDatabase from a
 * provider of this binding. It is marked singleton in metadata, but this class calls the module on
 * each get().
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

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
    /**
     * Raw Provider of the application Context; get() casts its value.
     */
    private final Provider appContextProvider;

    public DatabaseModule_ProvideDatabaseFactory(Provider provider) {
        this.appContextProvider = provider;
    }

    @Override
    public AppDatabase get() {
        return provideDatabase((Context) this.appContextProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideDatabaseFactory(provider);
    }

    public static AppDatabase provideDatabase(Context context) {
        // Throws if the module returns null, so every DAO factory receives a non-null database.
        return (AppDatabase) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
    }
}
