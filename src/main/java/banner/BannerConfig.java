package banner;

/** The "banner" section's settings; AdHandler reads it as BannerSettings. */
public final class BannerConfig {
    /** "reinflate_onresume": a container that already shows an ad gets a fresh one. */
    public boolean replaceExisting;
}
