// Stand-in for Material's text field clear-text end icon (renamed package): the field it clears.
package textfield;

import android.widget.EditText;

public class ClearTextDelegate {
    /** The text field's edit text; null until the field has one. */
    public EditText editText;

    /** Brings the icon up to date with the text; with no icon drawn here there is nothing to update. */
    public void refreshState() {
    }
}
