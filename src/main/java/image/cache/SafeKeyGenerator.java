/*
 * Turns a CacheKey into the hex string of its message digest, to serve as a file-safe name.
 * Results are memoized in a BoundedCache with a limit of 1000. On a miss it borrows a DigestHolder
 * from a pool of 10, feeds the key into its digest and hex-encodes the bytes through the shared
 * Hex.BUFFER. The cache lock is held only around get and put, so two threads can compute the same
 * key at once and both store it.
 */
package image.cache;

import app.open.ResultCallback;
import app.util.Checks;
import image.key.CacheKey;
import image.pool.Pool;
import image.pool.Pools;
import image.util.BoundedCache;
import image.util.Hex;

public final class SafeKeyGenerator {
   public final BoundedCache safeKeyCache = new BoundedCache(1000L);
   public final Pool digestPool;

   public SafeKeyGenerator() {
      this.digestPool = Pools.create(10, new ResultCallback(this, 6));
   }

   public final String getSafeKey(CacheKey key) {
      String safeKey;
      synchronized (this.safeKeyCache) {
         safeKey = (String)this.safeKeyCache.get(key);
      }

      if (safeKey == null) {
         // The holder is returned in the finally block, so an exception from the key or the digest
         // does not drain the pool.
         Object acquired = this.digestPool.acquire();
         Checks.checkNotNull(acquired);
         DigestHolder holder = (DigestHolder)acquired;
         try {
            key.updateDiskCacheKey(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] buffer = Hex.BUFFER;
            // Hex-encodes the digest into the shared character buffer
            synchronized (buffer) {
               for (int i = 0; i < digest.length; i++) {
                  // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255,
                  // which is written as "ff".
                  int value = digest[i] & 0xff;
                  int position = i * 2;
                  char[] digits = Hex.DIGITS;
                  buffer[position] = digits[value >>> 4];
                  buffer[position + 1] = digits[value & 0xf];
               }
               // The string takes the whole buffer, so it matches the digest only when the buffer
               // holds exactly two chars per digest byte.
               safeKey = new String(buffer);
            }
         } finally {
            this.digestPool.release(holder);
         }
      }

      synchronized (this.safeKeyCache) {
         this.safeKeyCache.put(key, safeKey);
         return safeKey;
      }
   }
}
