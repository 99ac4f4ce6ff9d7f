package app.core;

/**
 * Pairs a flag with a timestamp. The empty constructor leaves false and 0.
 */
public final class TimestampedFlag {
	public boolean active;
	public long timestamp;

	public TimestampedFlag() {
	}

	public TimestampedFlag(long timestamp, boolean active) {
		this.active = active;
		this.timestamp = timestamp;
	}
}
