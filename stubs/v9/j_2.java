// Stand-in for the values of Firebase In-App Messaging display's InAppMessageLayoutConfig (minified name), set by ResourceHelper kind 27.
package v9;

import dialog.DialogConfig;

public class j_2 extends DialogConfig {
    public Float a;
    public Float b;
    public Integer c;
    public Integer d;
    public Integer e;
    public Integer f;
    public Integer g;
    public Integer h;
    public Boolean i;
    public Boolean j;
    public Boolean k;
}
