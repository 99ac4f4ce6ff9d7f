// Stand-in for RxJava 2's Function (one value in, one value out).
package common;

public interface Mapper {
    Object apply(Object obj);
}
