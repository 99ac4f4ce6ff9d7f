package model;

/**
 * One filter of the filter strip; the name picks the effect.
 */
public class FilterItem {
    /**
     * Shown as the cell's caption in FilterAdapter.
     */
    public String name;
}
