// Stand-in for Firebase Sessions' SessionGenerator (only looked up by type).
package sessions;

public final class SessionGenerator {
}
