// Stand-in for an unidentified library value with a validity flag and a size (read by ServiceConfigAdapter mode 20).
package common;

public interface SizedEntry {
    boolean isValid();

    int getSize();
}
