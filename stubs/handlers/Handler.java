// Stand-in for a library callback interface that receives one event.
package handlers;

public interface Handler {
    void handle(Signal signal);
}
