/*
 * Holds one root and five views for three unrelated layouts, storing them in fixed slots by
 * argument position. The slot names fit the media page; the aliases give the dialog callers names
 * that suit them. Each alias only reads a slot, so which view it returns depends entirely on the
 * order of the constructor arguments: for the type filter dialog, getGroup returns whatever was
 * passed first.
 */
package ui.dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding for a root and five views, each caller naming the slots for its layout:
 * the media page (gestureFrame, gifView, leftLayer, rightLayer, imageView), the type filter
 * dialog (group = GIFs box, first = images box, second = videos box; bits 4, 1, 2) and the album
 * view type dialog (group = its RadioGroup, radio = gridOption, listOption).
 */
public final class DialogBinding implements ViewBinding {
    private final View root;
    public final Object gestureFrame;
    public final Object gifView;
    public final Object leftLayer;
    public final Object rightLayer;
    public final Object imageView;

    /** The int only says which layout the views come from; the slots do not depend on it. */
    public DialogBinding(View root, View first, View second, View third, View fourth, View fifth, int type) {
        this.root = root;
        this.gestureFrame = first;
        this.gifView = second;
        this.leftLayer = third;
        this.rightLayer = fourth;
        this.imageView = fifth;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns the same root as getRoot, for callers that do not go through the ViewBinding
     * interface.
     */
    public View root() {
        return root;
    }

    public Object getGroup() {
        return gestureFrame;
    }

    /**
     * Returns the second view passed in, which the type filter dialog uses as its images box.
     */
    public Object getFirst() {
        return gifView;
    }

    public Object getSecond() {
        return leftLayer;
    }

    /**
     * Returns the fourth view, as getGridOption does; for the view type dialog that is the grid
     * option.
     */
    public Object getRadio() {
        return rightLayer;
    }

    public Object getGridOption() {
        return rightLayer;
    }

    /**
     * Returns the fifth view passed in.
     */
    public Object getListOption() {
        return imageView;
    }
}
