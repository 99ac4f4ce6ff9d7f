package app.processing;

/**
 * Scratch holder of one run. As the filter runner of the filter strip it keeps the RenderScript
 * context, the input and output allocations and the output bitmap of the last filter run; as the
 * metrics report builder it keeps the report's sources, window, global stats and namespace. kind
 * tells the two uses apart.
 */
public class FilterProcessor {
    /**
     * The kind is fixed at construction. Every other field starts null and is filled in by the
     * code that runs the job.
     */
    public final int kind;
    public Object renderScript;
    public Object inputAllocation;
    public Object outputAllocation;
    public Object outputBitmap;
    public Object sources;
    public Object window;
    public Object globalStats;
    public Object namespace;

    public FilterProcessor(int kind) {
        this.kind = kind;
    }
}
