// Stands for androidx.collection.ArrayMap, the map a push message's data comes in.
package collection;

public final class DataMap extends androidx.collection.ArrayMap<String, String> {
}
