/*
 * Provides one OkHttp interceptor type whose behaviour is chosen at construction by switchId. Each
 * intercept call hands the chain to one static network-module method and returns that method's
 * response.
 */
package co.eldarel.emailproviders.di;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ModuleSwitchProvider implements Interceptor {
   public final int switchId;

   public ModuleSwitchProvider(int switchId) {
      this.switchId = switchId;
   }

   // Delegates to the network module selected by switchId.
   @Override
   public final Response intercept(Interceptor.Chain chain) {
      // Any id other than 0 to 3 reaches the default branch.
      switch (this.switchId) {
         case 0:
            return FirebaseNetworkModule.addFirebaseHeaders(chain);
         case 1:
            return NetworkModule.addEmailHeaders(chain);
         case 2:
            return OpenAiModule.addOpenAiHeaders(chain);
         case 3:
            return SpringNetworkModule.interceptPrivateMail(chain);
         default:
            return SpringNetworkModule.interceptSpring(chain);
      }
   }
}
