package nativead;

/** The "native" section's settings; AdHandler reads it as NativeSettings. */
public final class NativeConfig {
    /** "reinflate_onresume": a container that already shows an ad gets a fresh one. */
    public boolean replaceExisting;
    /** "reload_on_inflate": a placed ad is followed at once by a new request. */
    public boolean preloadNext;
}
