package app.open;

/**
 * Settings holder. The no-argument constructor enables it and leaves quality and retries at 0.
 */
public final class CacheHolder {
   public int quality;
   public int retries;
   public boolean enabled;

   public CacheHolder(int quality, boolean enabled, int retries) {
      this.quality = quality;
      this.enabled = enabled;
      this.retries = retries;
   }

   public CacheHolder() {
      this.enabled = true;
   }
}
