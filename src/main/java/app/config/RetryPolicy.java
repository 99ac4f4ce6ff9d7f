/*
 * Immutable retry settings fixed at construction: an expiry time in epoch milliseconds, a backoff
 * pair, a flag set of limits, an initial delay, a growth multiplier and a maximum attempt count.
 */
package app.config;

import flags.FlagSet;

import values.IntPair;

public final class RetryPolicy {
    public final long expiresAtMillis;
    public final IntPair backoff;
    public final FlagSet limits;
    public final double initialDelay;
    public final double multiplier;
    public final int maxAttempts;
    public RetryPolicy(long expiresAtMillis, IntPair backoff, FlagSet limits, double initialDelay, double multiplier, int maxAttempts) {
        this.expiresAtMillis = expiresAtMillis;
        this.backoff = backoff;
        this.limits = limits;
        this.initialDelay = initialDelay;
        this.multiplier = multiplier;
        this.maxAttempts = maxAttempts;
    }
}
