// Stand-in for an unidentified library value with a validity flag and a size (read by ServiceConfigAdapter's other modes).
package common;

public interface SizedItem {
    boolean isValid();

    int getSize();
}
