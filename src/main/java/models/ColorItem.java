package models;

/**
 * One colour of a colour list, as an ARGB int.
 */
public class ColorItem {
    /**
     * For the effect lists, the first item takes the colour picked in the picker.
     */
    public int color;
}
