package co.eldarel.emailproviders.di;

import D7.H_2;
import D7.v_2;

import I7.f_2;

/**
 * One interceptor class serves several clients; switchId fixes which header or interception step
 * it applies.
 */
public final class ModuleSwitchProvider implements v_2 {
   public final int switchId;

   public ModuleSwitchProvider(int switchId) {
      this.switchId = switchId;
   }

   // Delegates to the network module selected by switchId.
   @Override
   public final H_2 a(f_2 chain) {
      switch (this.switchId) {
         case 0:
            return FirebaseNetworkModule.addFirebaseHeaders(chain);
         case 1:
            return NetworkModule.addEmailHeaders(chain);
         case 2:
            return OpenAiModule.addOpenAiHeaders(chain);
         case 3:
            return SpringNetworkModule.interceptPrivateMail(chain);
         // Every id outside 0-3 takes this branch.
         default:
            return SpringNetworkModule.interceptSpring(chain);
      }
   }
}
