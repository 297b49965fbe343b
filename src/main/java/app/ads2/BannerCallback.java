package app.ads2;

/** Told by InterstitialController.loadBanner how a banner request for a container went. */
public interface BannerCallback {
    /** A banner was placed into the container. */
    void onComplete();

    /** No banner manager exists yet; the container waits for one. */
    void onStart();
}
