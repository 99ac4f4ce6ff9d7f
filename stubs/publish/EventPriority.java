// Stand-in for Google datatransport's Priority.
package publish;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
