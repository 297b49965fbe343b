/*
 * Routes View clicks to many different handlers through one listener class: each listener stores a
 * target object and an integer kind, and onClick switches on kind to cast the target and run the
 * matching action. Kinds 0 and 1 open an album in MediaActivity and request an interstitial, kind
 * 2 selects all items or ends selection mode, and kind 3 opens a photo. Kinds 7 and 9 clear a text
 * field or toggle its password masking, and the remaining kinds hand the click to a static method
 * of the target's own class. The kind given at construction must match the target's type, or the
 * cast in onClick throws ClassCastException.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialController;
import com.TalvaTro.Activity.MediaActivity;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.c7_2;
import com.inmobi.media.p4_2;
import com.inmobi.media.p8_2;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.richmedia.widget.ClosableView;

import textfield.ClearTextDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleDelegate;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the handler acts on; its runtime type has to be the one that the chosen kind
     * casts to.
     */
    public final Object target;
    // selects which click handler runs for the target
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Arrow cases do not fall through, so exactly one branch runs; any kind outside 0 to 17,
        // including a negative one, reaches default and treats the target as a ClosableView.
        switch (kind) {
            case 0 -> {
                    AlbumViewHolder self = (AlbumViewHolder) target;
                    // The counter is bumped before the position check, so a tap on a holder that
                    // is no longer bound still counts.
                    InterstitialController.showCount++;
                    int position = self.getBindingAdapterPosition();
                    // NO_POSITION means the holder is detached or its item was removed with a
                    // layout update pending, so the tap is dropped rather than indexing the list
                    // with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        AlbumAdapter adapter = self.adapter;
                        Activity activity = adapter.getActivity();
                        // The path of the item at that adapter position travels as the "album"
                        // extra, and MediaActivity is started before the interstitial is
                        // requested.
                        adapter.getActivity().startActivity(new Intent(activity, MediaActivity.class)
                                .putExtra("album", adapter.getItems().get(position).path));
                        InterstitialController.showInterstitial(activity, 1);
                    }
                }
            // Same steps as kind 0, except that the target is an AlbumItemViewHolder, whose
            // adapter field gives the same AlbumAdapter access.
            case 1 -> {
                    AlbumItemViewHolder self = (AlbumItemViewHolder) target;
                    InterstitialController.showCount++;
                    int position = self.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        AlbumAdapter adapter = self.adapter;
                        Activity activity = adapter.getActivity();
                        adapter.getActivity().startActivity(new Intent(activity, MediaActivity.class)
                                .putExtra("album", adapter.getItems().get(position).path));
                        InterstitialController.showInterstitial(activity, 1);
                    }
                }
            case 2 -> {
                    SelectionTracker adapter = ((MediaActionModeCallback) target).getSelector();
                    // When selectedCount() equals the size of selectedKeys, the click ends the
                    // action mode if one is open. Otherwise every index from 0 to items.size() - 1
                    // is marked selected with false as the last flag, and a single notifyChanged()
                    // follows the loop instead of one per item.
                    if (adapter.selectedCount() == adapter.selectedKeys.size()) {
                        ActionMode actionMode = adapter.actionMode;
                        if (actionMode != null)
                            actionMode.finish();
                    } else {
                        for (int i = 0, j = adapter.items.size(); i < j; i++)
                            adapter.setSelected(i, true, false);
                        adapter.notifyChanged();
                    }
                }
            case 3 -> {
                    PhotoViewHolder self = (PhotoViewHolder) target;
                    // openItem receives the holder's current adapter position without a
                    // NO_POSITION check; any exception it throws is printed and the click is
                    // otherwise ignored.
                    try {
                        SelectionTracker.openItem(self.adapter, self.getBindingAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            // Kinds 4 to 6 and 10 to 16 pass the target and the clicked view to a static method of
            // the target's class; kind 17 passes the view first and the target as a Runnable.
            case 4 -> com.applovin.impl.a.a.a_2.e((com.applovin.impl.a.a.a_2)target,v);
            case 5 -> com.applovin.impl.a.a.b.a.c.a((com.applovin.impl.a.a.b.a.c)target,v);
            case 6 -> MaxNativeAdView.b((MaxNativeAd)target,v);
            case 7 -> {
                    ClearTextDelegate self = (ClearTextDelegate) target;
                    // With no edit text attached the click does nothing; a null Editable skips the
                    // clearing, but refreshState() still runs.
                    if (self.editText != null) {
                        Editable editable = self.editText.getText();
                        if (editable != null)
                            editable.clear();
                        self.refreshState();
                    }
                }
            case 8 -> ((IconClickDelegate)target).onIconClick();
            case 9 -> {
                    PasswordToggleDelegate self = (PasswordToggleDelegate) target;
                    if (self.textView != null) {
                        // The selection end is read before the transformation method changes and
                        // put back afterwards; a negative value, meaning no selection, is not
                        // restored.
                        int cursorPosition = self.textView.getSelectionEnd();
                        // A PasswordTransformationMethod means the text is hidden, so it is
                        // removed to show the text; any other method, or none, is replaced by the
                        // shared password instance to hide it.
                        if ((self.textView != null && (self.textView.getTransformationMethod() instanceof PasswordTransformationMethod)))
                            self.textView.setTransformationMethod(null);
                        else self.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        if (cursorPosition >= 0)
                            self.textView.setSelection(cursorPosition);
                        self.refreshState();
                    }
                }
            case 10 -> c7_2.a((c7_2)target,v);
            case 11 -> p4_2.a((p4_2)target,v);
            case 12 -> p8_2.a((p8_2)target,v);
            case 13 -> SmaatoSdkViewDelegate.b((SmaatoSdkViewDelegate)target,v);
            case 14 -> WatermarkImageButton.a((WatermarkImageButton)target,v);
            case 15 -> InterstitialAdActivity.b((InterstitialAdActivity)target,v);
            case 16 -> NativeAdRendererImpl.a((NativeAdRendererImpl)target,v);
            case 17 -> RendererHelper.b(v,(Runnable)target);
            default -> ClosableView.a((ClosableView)target,v);
        }
    }
}
