/*
 * Supplies the AdsViewModel key string to Dagger by delegating to KeyModule.provide. The factory
 * holds no state, so create returns one shared instance kept in InstanceHolder.
 */
package co.eldarel.emailproviders.presentation.adsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class AdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static AdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // Throws if the module method returns null, which cannot happen here because it returns a
      // string literal.
      return Preconditions.checkNotNullFromProvides(AdsViewModel_HiltModules.KeyModule.provide());
   }

   public static final class InstanceHolder {
      /**
       * Built on first access to InstanceHolder, under the JVM's class initialisation rules, so
       * create never constructs a second factory.
       */
      private static final AdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
