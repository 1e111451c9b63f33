/*
 * Supplies the DataStore binding by pulling the application Context from its provider and passing
 * it to AppModule.provideDataStore. The binding is marked singleton-scoped in metadata, but this
 * class itself keeps no instance and calls the module on each get().
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore> {
    /**
     * Raw Provider of the application Context, cast in get().
     */
    private final Provider contextProvider;

    public AppModule_ProvideDataStoreFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public DataStore get() {
        return provideDataStore((Context) this.contextProvider.get());
    }

    public static AppModule_ProvideDataStoreFactory create(Provider provider) {
        return new AppModule_ProvideDataStoreFactory(provider);
    }

    public static DataStore provideDataStore(Context context) {
        // A null return from the module throws here instead of reaching injection sites.
        return (DataStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
    }
}
