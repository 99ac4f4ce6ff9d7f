package models;

/**
 * One saved image on the saved-images screen: its file path and whether it is selected for
 * deletion.
 */
public class SavedImageItem {
    public String path;
    /**
     * Defaults to false, so new items start unselected.
     */
    public boolean selected;
}
