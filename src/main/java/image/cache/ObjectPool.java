/*
 * Wraps an ArrayDeque; mode 1 gives it an initial capacity of 0, and any other mode uses the
 * default capacity.
 */
package image.cache;

import java.util.ArrayDeque;

import image.util.Hex;

public final class ObjectPool {
   public final ArrayDeque pool;

   public ObjectPool(int mode) {
      if (mode != 1) {
         this.pool = new ArrayDeque();
      } else {
         char[] hexDigits = Hex.DIGITS;
         this.pool = new ArrayDeque(0);
      }

   }
}
