package moio.util;

/**
 * Stand-in for moio.util.Comparator.
 */
public interface Comparator {
	int compare(Object o1, Object o2);
}
