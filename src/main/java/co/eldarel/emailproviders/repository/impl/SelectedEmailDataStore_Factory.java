/*
 * Supplies SelectedEmailDataStore instances to Dagger, passing in an application Context obtained
 * from a Provider; get resolves the Context and hands it to newInstance.
 */
package co.eldarel.emailproviders.repository.impl;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded here as metadata only; get still constructs a new store on every call, so
 * single-instance behaviour must come from how this factory is held.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectedEmailDataStore_Factory implements Factory<SelectedEmailDataStore> {
  private final Provider<Context> contextProvider;

  public SelectedEmailDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectedEmailDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SelectedEmailDataStore_Factory create(Provider<Context> contextProvider) {
    return new SelectedEmailDataStore_Factory(contextProvider);
  }

  public static SelectedEmailDataStore newInstance(Context context) {
    return new SelectedEmailDataStore(context);
  }
}
