// Stand-in for Material's text field end icon delegate (renamed package): the icon's click.
package textfield;

public interface IconClickDelegate {
    void onIconClick();
}
