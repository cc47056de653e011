package moio.util;

/**
 * Stand-in for moio.util.Number. Numbers compare by value.
 */
public abstract class Number implements Comparable {
	public abstract double doubleValue();

	public int compareTo(Object o) {
		return java.lang.Double.compare(doubleValue(), ((Number) o).doubleValue());
	}
}
