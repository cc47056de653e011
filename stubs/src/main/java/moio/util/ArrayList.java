package moio.util;

/**
 * Stand-in for moio.util.ArrayList, handing the work on to java.util.ArrayList.
 */
public class ArrayList implements Collection {
	private final java.util.ArrayList list;

	public ArrayList() {
		list = new java.util.ArrayList();
	}

	public ArrayList(int initialCapacity) {
		list = new java.util.ArrayList(initialCapacity);
	}

	static java.util.List toJava(Collection c) {
		java.util.List result = new java.util.ArrayList(c.size());
		for (Iterator i = c.iterator(); i.hasNext();)
			result.add(i.next());
		return result;
	}

	public boolean add(Object o) {
		return list.add(o);
	}

	public boolean addAll(Collection c) {
		return list.addAll(toJava(c));
	}

	public void clear() {
		list.clear();
	}

	public boolean contains(Object o) {
		return list.contains(o);
	}

	public boolean containsAll(Collection c) {
		return list.containsAll(toJava(c));
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	public Iterator iterator() {
		final java.util.Iterator i = list.iterator();
		return new Iterator() {
			public boolean hasNext() {
				return i.hasNext();
			}

			public Object next() {
				return i.next();
			}
		};
	}

	public boolean remove(Object o) {
		return list.remove(o);
	}

	public boolean removeAll(Collection c) {
		return list.removeAll(toJava(c));
	}

	public boolean retainAll(Collection c) {
		return list.retainAll(toJava(c));
	}

	public int size() {
		return list.size();
	}

	public Object[] toArray() {
		return list.toArray();
	}

	public Object[] toArray(Object[] a) {
		return list.toArray(a);
	}
}
