// Stand-in for RxJava 2's Completable: a piece of work that ends without a value.
package completable;

public class Completable {
}
