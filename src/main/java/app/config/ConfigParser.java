package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import time.TimeProvider;

/**
 * Implementations may ignore jsonConfig. ServiceConfigAdapter always returns its fixed default.
 */
public interface ConfigParser {
    /**
     * Parse retry policy config from the given JSON configuration.
     *
     * @param context the time provider
     * @param jsonConfig the raw JSON configuration
     * @return the parsed retry policy configuration
     * @throws JSONException if the configuration cannot be parsed
     */
    RetryPolicy parseConfig(TimeProvider context, JSONObject jsonConfig) throws JSONException;
}
