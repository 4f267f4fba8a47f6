/*
 * Two public constant int arrays, the first with three entries and the second with ten, each in
 * ascending order and read by position.
 */
package app.popup;

/**
 * Styleable attribute resource id arrays.
 */
public final class PopupAttrs {

    public static final int[] pickerAttrIds = new int[]{
            2130968621,
            2130968809,
            2130969282
    };

    public static final int[] listAttrIds = new int[]{
            2130968808,
            2130968944,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969110,
            2130969264,
            2130969265
    };
}
