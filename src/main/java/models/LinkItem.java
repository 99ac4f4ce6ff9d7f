package models;

/**
 * One entry of the Dashboard's "More apps" list, read from raw all_dashboard_data: the icon to
 * show and the store page to open.
 */
public class LinkItem {
    public String iconPath;
    public String url;
}
