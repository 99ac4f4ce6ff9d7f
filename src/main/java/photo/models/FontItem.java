package photo.models;

/**
 * One font file of assets/fonts, by bare file name.
 */
public class FontItem {
    /**
     * Name with its extension but without the "fonts/" prefix, which FontsAdapter adds when
     * loading.
     */
    public String fileName;
}
