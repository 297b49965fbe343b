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
 * the background) shares the selected media (b) from the activity (c_3) in one chooser. Kind 1 is
 * the IronSource banner listener of a banner item (b) and its layout (c_3).
 */
public final class y_2 implements Runnable, BannerListener {
    public final Object b;
    public final Object c_3;
    public final int kind;

    public y_2(Object b, Object c, int kind) {
        this.b = b;
        this.c_3 = c;
        this.kind = kind;
    }

    public y_2(int kind, Object b, Object c) {
        this(b, c, kind);
    }

    @Override
    public void run() {
        List<Media> items = (List<Media>) b;
        Activity activity = (Activity) c_3;
        ArrayList<Uri> uris = new ArrayList<>();
        for (Media media : items) {
            uris.add(MediaUtils.getContentUri(media));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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
        BannerAdItem item = (BannerAdItem) b;
        item.ironSourceBanner = (IronSourceBannerLayout) c_3;
        item.ironSourceRequested = false;
        item.onLoaded();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        BannerAdItem item = (BannerAdItem) b;
        item.ironSourceRequested = false;
        item.onFailed();
    }

    @Override
    public void onBannerAdClicked() {
        BannerAdItem item = (BannerAdItem) b;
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
