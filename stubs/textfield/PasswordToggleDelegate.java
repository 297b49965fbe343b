// Stand-in for Material's text field password-toggle end icon (renamed package): the field whose masking it toggles.
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    /** The text field's edit text; null until the field has one. */
    public EditText textView;

    /** Brings the icon up to date with the masking; with no icon drawn here there is nothing to update. */
    public void refreshState() {
    }
}
