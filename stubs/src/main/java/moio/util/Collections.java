package moio.util;

/**
 * Stand-in for moio.util.Collections. The elements must be comparable with each other.
 */
public class Collections {
	public static Object min(Collection c) {
		return java.util.Collections.min(ArrayList.toJava(c));
	}

	public static Object max(Collection c) {
		return java.util.Collections.max(ArrayList.toJava(c));
	}
}
