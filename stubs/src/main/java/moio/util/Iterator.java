package moio.util;

/**
 * Stand-in for moio.util.Iterator.
 */
public interface Iterator {
	boolean hasNext();
	Object next();
}
