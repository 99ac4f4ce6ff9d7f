// Stand-in for Google datatransport's ClientMetrics.Builder (the name is the renamer's; the app's
// filter class is app.processing.FilterProcessor).
package filters;

import java.util.ArrayList;

public class FilterProcessor {
    public Object window;
    public Object sources = new ArrayList<>();
    public Object globalStats;
    public Object namespace;
}
