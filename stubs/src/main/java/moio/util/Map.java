package moio.util;

/**
 * Stand-in for moio.util.Map.
 */
public interface Map {
	Object put(Object key, Object value);
	/** The entries, each a Map.Entry. */
	Collection entrySet();
	Collection values();
	boolean isEmpty();
	int size();

	interface Entry {
		Object getKey();
		Object getValue();
	}
}
