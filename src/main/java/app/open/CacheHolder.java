/*
 * A plain holder for a pre-delay, a retry count and an enabled flag. The no-argument form is
 * enabled, with zero delay and zero retries.
 */
package app.open;

public final class CacheHolder {
   public int preDelay;
   public int retries;
   public boolean enabled;

   public CacheHolder(int quality, boolean enabled, int retries) {
      this.preDelay = quality;
      this.enabled = enabled;
      this.retries = retries;
   }

   public CacheHolder() {
      this.enabled = true;
   }
}
