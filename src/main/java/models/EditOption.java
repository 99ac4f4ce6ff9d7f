package models;

/**
 * One text tool of the text panel: its title and the name of its icon drawable.
 */
public class EditOption {
    public String title;
    /**
     * A drawable name, not a resource id.
     */
    public String icon;
}
