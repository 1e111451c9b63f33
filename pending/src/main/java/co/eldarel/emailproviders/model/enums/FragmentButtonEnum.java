package co.eldarel.emailproviders.model.enums;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

public enum FragmentButtonEnum {
   CHANGEFRAGMENT,
   NEWLETTERFRAGMENT,
   RESUMEFRAGMENT;

   private static final EnumEntries $ENTRIES;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   static {
      // Filled once at class load from values(), so it follows declaration order.
      $ENTRIES = b_2.f(values());
   }
}
