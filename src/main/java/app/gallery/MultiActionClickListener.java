/*
 * Single click listener whose int action decides both how target is cast and what a click does.
 * Action 0 treats target as a SettingActivity: it inflates the date-format dialog, binds its eight
 * radio buttons, labels and pre-checks them from the saved preference, and shows an AlertDialog.
 * Action 1 updates toggle state on a TrackSelectionView, action 2 calls f(true) on a zzbsm, and
 * any other value flips a two-state field on a date picker selector. The action must match the
 * target's type, or the cast in onClick throws ClassCastException.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import app.ads.InterstitialController;
import com.TalvaTro.Activity.SettingActivity;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.internal.ads.zzbsm;
import com.TalvaTro.R;
import ui.binding.SettingsScrollBinding;
import util.ViewTags;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Unlike target, action is not final, so reassigning it switches which branch an existing
     * listener runs.
     */
    public int action;
    public final Object target;
    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
    /**
     * Convenience constructor that always pairs a TrackSelectionView with action 1, the branch
     * that casts target to that type.
     */
    public MultiActionClickListener(TrackSelectionView view) {
        this(view, 1);
    }
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                // The static counter is bumped on every click, before inflation, so a click counts
                // even when binding later fails with an exception.
                InterstitialController.showCount++;
                SettingActivity activity = (SettingActivity) this.target;
                // Inflated with no parent and attachToRoot false, so root is the layout's own top
                // view. It is cast to ScrollView below and becomes the dialog's content.
                View root = activity.getLayoutInflater().inflate(R.layout.dialog_date_format, null, false);
                // Bind the date format dialog views, failing on the first missing one
                int missingId = R.id.date_format_option_1;
                // Each lookup first stores its id in missingId, so when a lookup returns null the
                // nesting unwinds with missingId naming that view. For example, a null third
                // option leaves date_format_option_3 for the exception message.
                RadioButton radio0 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_1);
                if (radio0 != null) {
                    missingId = R.id.date_format_option_2;
                    RadioButton radio1 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_2);
                    if (radio1 != null) {
                        missingId = R.id.date_format_option_3;
                        RadioButton radio2 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_3);
                        if (radio2 != null) {
                            missingId = R.id.date_format_option_4;
                            RadioButton radio3 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_4);
                            if (radio3 != null) {
                                missingId = R.id.date_format_option_5;
                                RadioButton radio4 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_5);
                                if (radio4 != null) {
                                    missingId = R.id.date_format_option_6;
                                    RadioButton radio5 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_6);
                                    if (radio5 != null) {
                                        missingId = R.id.date_format_option_7;
                                        RadioButton radio6 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_7);
                                        if (radio6 != null) {
                                            missingId = R.id.date_format_option_8;
                                            RadioButton radio7 = (RadioButton) ViewBindings.findChildViewById(root, R.id.date_format_option_8);
                                            if (radio7 != null) {
                                                missingId = R.id.date_format_group;
                                                RadioGroup group = (RadioGroup) ViewBindings.findChildViewById(root, R.id.date_format_group);
                                                if (group != null) {
                                                    missingId = R.id.dialog_content;
                                                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.dialog_content);
                                                    if (layout != null) {
                                                        // The same ScrollView object fills both the first
                                                        // and the last slot of the binding constructor.
                                                        ScrollView scrollView = (ScrollView) root;
                                                        final SettingsScrollBinding binding = new SettingsScrollBinding(scrollView, radio0,
                                                                radio1, radio2, radio3, radio4, radio5, radio6, radio7, group, layout,
                                                                scrollView);
                                                        // Each button's label is its pattern rendered
                                                        // through SettingActivity.formatDate. The stored
                                                        // preference is the raw pattern string, and the
                                                        // checks below compare against that string.
                                                        String DEF_DATE_FORMAT = "dd.MM.yyyy";
                                                        // The saved pattern lives under key date_format in
                                                        // the private gallery_shared_pref store. When
                                                        // nothing is saved, dd.MM.yyyy is used, so the first
                                                        // option ends up checked.
                                                        final String dateFormat = activity.getApplicationContext()
                                                                .getSharedPreferences("gallery_shared_pref", Context.MODE_PRIVATE)
                                                                .getString("date_format", DEF_DATE_FORMAT);

                                                        ((RadioButton) binding.poBlocks).setText(SettingActivity.formatDate("dd.MM.yyyy"));
                                                        ((RadioButton) binding.rootGenerator).setText(SettingActivity.formatDate("dd/MM/yyyy"));
                                                        ((RadioButton) binding.persistentTags).setText(SettingActivity.formatDate("MM/dd/yyyy"));
                                                        ((RadioButton) binding.loadingWriter).setText(SettingActivity.formatDate("dd-MM-yyyy"));
                                                        ((RadioButton) binding.manager).setText(SettingActivity.formatDate("MM-dd-yyyy"));
                                                        ((RadioButton) binding.parent).setText(SettingActivity.formatDate("yyyy-MM-dd"));
                                                        ((RadioButton) binding.transport).setText(SettingActivity.formatDate("d MMMM yyyy"));
                                                        ((RadioButton) binding.poMax).setText(SettingActivity.formatDate("MMMM d yyyy"));

                                                        // Only the dotted pattern uses equals, because in
                                                        // matches() a dot stands for any character. The
                                                        // other patterns hold no regex metacharacters, so
                                                        // matches() on them acts as exact equality.
                                                        if (dateFormat.equals("dd.MM.yyyy")) ((RadioButton) binding.poBlocks).setChecked(true);
                                                        else if (dateFormat.matches("dd/MM/yyyy")) ((RadioButton) binding.rootGenerator).setChecked(true);
                                                        // These are separate ifs rather than an else-if
                                                        // chain, but the eight patterns all differ, so at
                                                        // most one button gets checked. A saved value
                                                        // outside the eight leaves every button unchecked.
                                                        if (dateFormat.matches("MM/dd/yyyy")) ((RadioButton) binding.persistentTags).setChecked(true);
                                                        if (dateFormat.matches("dd-MM-yyyy")) ((RadioButton) binding.loadingWriter).setChecked(true);
                                                        if (dateFormat.matches("MM-dd-yyyy")) ((RadioButton) binding.manager).setChecked(true);
                                                        if (dateFormat.matches("yyyy-MM-dd")) ((RadioButton) binding.parent).setChecked(true);
                                                        if (dateFormat.matches("d MMMM yyyy")) ((RadioButton) binding.transport).setChecked(true);
                                                        if (dateFormat.matches("MMMM d yyyy")) ((RadioButton) binding.poMax).setChecked(true);

                                                        // OK goes to a DialogClickListener2 that receives
                                                        // the binding and action 3, and Cancel goes to a
                                                        // DialogClickListener with action 2. The view shown
                                                        // as content is binding.excInfo.
                                                        new AlertDialog
                                                                .Builder(activity, R.style.AppCompatAlertDialogStyle)
                                                                .setPositiveButton(R.string.ok, new DialogClickListener2(activity, binding, 3))
                                                                .setNegativeButton(R.string.cancel, new DialogClickListener(activity,2))
                                                                .setTitle(R.string.title_date_format)
                                                                .setView((ScrollView) binding.excInfo)
                                                                .create()
                                                                .show();
                                                        // Returning here is the only exit from the success
                                                        // path. Falling out of the nesting means some lookup
                                                        // returned null.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The full resource name for missingId
                // goes into the NullPointerException message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1 -> {
                // Clicking view a sets f to true and clears c, and clicking view b sets f to false
                // and clears c. Afterwards a is checked exactly when f is true, and b exactly when
                // f is false and c is empty. So a click on a leaves a checked and b unchecked, and
                // a click on b does the reverse.
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                if (v == trackSelectionView.a) {
                    trackSelectionView.f = true;
                    trackSelectionView.c.clear();
                } else if (v == trackSelectionView.b) {
                    trackSelectionView.f = false;
                    trackSelectionView.c.clear();
                } else {
                    trackSelectionView.f = false;
                    ViewTags.checkTag(v.getTag());
                    throw null;
                }
                trackSelectionView.a.setChecked(trackSelectionView.f);
                trackSelectionView.b.setChecked(!trackSelectionView.f && trackSelectionView.c.size() == 0);
            }
            case 2 -> ((zzbsm)this.target).f(true);
            default -> {
                // When field e holds 2 the click calls e(1), and when it holds 1 it calls e(2).
                // Any other value is left alone.
                com.google.android.material.datepicker.n_2 calendarSelector = (com.google.android.material.datepicker.n_2) this.target;
                int i = calendarSelector.e;
                if (i == 2) calendarSelector.e(1);
                else if (i == 1) calendarSelector.e(2);
            }
        }
    }
}
