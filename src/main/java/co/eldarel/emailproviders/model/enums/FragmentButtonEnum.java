/*
 * Three constants with no fields. getEntries returns a list built once from values() in the static
 * initializer, in declaration order.
 */
package co.eldarel.emailproviders.model.enums;

import kotlin.enums.EnumEntriesKt;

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
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
