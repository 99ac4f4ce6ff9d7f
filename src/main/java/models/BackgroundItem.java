package models;

/**
 * One entry of a background, frame or colour strip: a drawable resource id (-1 when none) or the
 * path (asset URL) to load.
 */
public class BackgroundItem {
    /**
     * BackgroundAdapter prefers path; resId is used only when path is null and it is positive.
     */
    public int resId;
    public String path;

    public BackgroundItem(int resId, String path) {
        this.resId = resId;
        this.path = path;
    }
}
