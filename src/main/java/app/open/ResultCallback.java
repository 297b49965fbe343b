package app.open;

import app.ads2.BannerCallback;
import image.cache.DigestHolder;
import image.pool.Pools;

/**
 * The app's merged callback class: one class serving several roles, picked by kind. Kind 1 is the
 * media screen's banner callback; kind 5 holds the display metrics for the image cache sizing;
 * kind 6 makes the digest holders of the safe-key pool.
 */
public final class ResultCallback implements Pools.Factory, BannerCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Only kind 6 serves as a pool factory.
        return new DigestHolder();
    }

    // Kind 1: the media screen's banner container is shown as it is; nothing more to do whether
    // the banner was placed or is still awaited.
    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
    }
}
