/*
 * Adapts a WidgetData to a one-argument function: kind 0 hands the HashMap to updateFrom, any
 * other kind hands it to loadFrom, and each call returns c0_2.a.
 */
package app.camera;

import ad.c0_2;


import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class HashMapCallback implements Function1 {

   public final int kind;

   public final WidgetData target;

   public HashMapCallback(WidgetData var1, int var2) {
      this.kind = var2;
      this.target = var1;
   }

   public final Object invoke(Object var1) {
      switch (this.kind) {
         case 0: {
            this.target.updateFrom((HashMap) var1);
            break;
         }
         default: {
            this.target.loadFrom((HashMap) var1);
         }
      }
      return c0_2.a;
   }
}
