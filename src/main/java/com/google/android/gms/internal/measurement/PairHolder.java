/*
 * Carries two untyped values and a kind; callers cast first and second according to the kind. run
 * builds the share intent off the UI thread and starts only the chooser on it. The banner listener
 * methods pass IronSource results on to the BannerAdItem.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.TransactionTooLargeException;

import com.TalvaTro.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import java.util.ArrayList;
import java.util.List;

import app.ads2.BannerAdItem;
import kotlin.jvm.internal.MediaUtils;
import model.Media;

/**
 * The app's merged holder class: two values picked by a kind number. Kind 13 holds the image
 * cache's context and directory name; a header row's binding holds its text view. Kind 3 (run in
 * the background) shares the selected media (first) from the activity (second) in one chooser. Kind 1 is
 * the IronSource banner listener of a banner item (first) and its layout (second).
 */
public final class PairHolder implements Runnable, BannerListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairHolder(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * The same holder, built with the kind passed first.
     */
    public PairHolder(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    @Override
    public void run() {
        // Casts without checking kind, so run must be given a media list and an Activity.
        List<Media> items = (List<Media>) first;
        Activity activity = (Activity) second;
        ArrayList<Uri> uris = new ArrayList<>();
        for (Media media : items) {
            uris.add(MediaUtils.getContentUri(media));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only the chooser launch runs on the UI thread; building the URIs stays on the calling
        // thread.
        activity.runOnUiThread(() -> {
            try {
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_to)));
            } catch (RuntimeException e) {
                // Too many items for one binder transaction get their own message.
                MediaUtils.showMessage(activity, e.getCause() instanceof TransactionTooLargeException
                        ? activity.getResources().getString(R.string.large_images) : null);
            }
        });
    }

    @Override
    public void onBannerAdLoaded() {
        BannerAdItem item = (BannerAdItem) first;
        // The loaded layout is stored on the item, and its request flag cleared, before onLoaded
        // runs.
        item.ironSourceBanner = (IronSourceBannerLayout) second;
        item.ironSourceRequested = false;
        item.onLoaded();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        BannerAdItem item = (BannerAdItem) first;
        // The request flag is cleared on failure too, before onFailed runs.
        item.ironSourceRequested = false;
        item.onFailed();
    }

    @Override
    public void onBannerAdClicked() {
        BannerAdItem item = (BannerAdItem) first;
        item.onClicked();
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }
}
