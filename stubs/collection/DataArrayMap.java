// Stand-in for androidx.collection.ArrayMap<String, String> as MyFirebaseMessagingService names it.
package collection;

public class DataArrayMap extends DataMap {
}
