// Stand-in for RxJava 2's Functions.EMPTY_CONSUMER: a consumer that does nothing.
package functions;

public final class Callbacks {
    public static final Callback DEFAULT = value -> { };
}
