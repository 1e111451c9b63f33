/*
 * Lists the AI assistant screens, each tagged with a fixed int code from 0 to 5 that matches its
 * declaration order. The entries list is built once, in the static initializer, from values().
 */
package co.eldarel.emailproviders.model.ai;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AiViewType {
   WRITE(0),
   TEMPLATES(1),
   HISTORY(2),
   GRAMMAR(3),
   RESPONSE(4),
   TEMPLATES_REQUEST(5);

   private static final EnumEntries $ENTRIES;
   private final int type;

   private AiViewType(int type) {
      this.type = type;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getType() {
      return this.type;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
