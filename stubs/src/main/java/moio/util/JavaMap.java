package moio.util;

/**
 * Part of the moio.util stand-in: the Map that HashMap and TreeMap share, handing the work on to
 * the java.util map they give it.
 */
abstract class JavaMap implements Map {
	private final java.util.Map map;

	JavaMap(java.util.Map map) {
		this.map = map;
	}

	public Object put(Object key, Object value) {
		return map.put(key, value);
	}

	public Collection entrySet() {
		ArrayList result = new ArrayList(map.size());
		for (Object o : map.entrySet()) {
			final java.util.Map.Entry e = (java.util.Map.Entry) o;
			result.add(new Entry() {
				public Object getKey() {
					return e.getKey();
				}

				public Object getValue() {
					return e.getValue();
				}
			});
		}
		return result;
	}

	public Collection values() {
		ArrayList result = new ArrayList(map.size());
		for (Object o : map.values())
			result.add(o);
		return result;
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	public int size() {
		return map.size();
	}
}
