// Stand-in for Retrofit's Utils.throwIfFatal: rethrows errors no one should catch.
package api;

public final class ErrorUtils {
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
