package moio.util;

/**
 * Stand-in for moio.util.Collection: a java.util-like collection for the waba platform.
 */
public interface Collection {
	boolean add(Object o);
	boolean addAll(Collection c);
	void clear();
	boolean contains(Object o);
	boolean containsAll(Collection c);
	boolean isEmpty();
	Iterator iterator();
	boolean remove(Object o);
	boolean removeAll(Collection c);
	boolean retainAll(Collection c);
	int size();
	Object[] toArray();
	/** Returns an array of the runtime type of a. */
	Object[] toArray(Object[] a);
}
