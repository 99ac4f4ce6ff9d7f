/*
 * Holds one raw, unsynchronized HashMap that any class can reach through a public static field.
 */
package app.config;

import java.util.HashMap;

public abstract class ValueCache {
    public static final HashMap cache = new HashMap();
}
