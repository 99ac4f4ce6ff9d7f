// Stand-in for androidx.collection.ArrayMap<String, String> as Firebase Messaging's RemoteMessage
// names its data map (one real class, two names here: DataMap and DataArrayMap).
package collection;

public class DataMap extends androidx.collection.ArrayMap<String, String> {
}
