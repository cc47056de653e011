package moio.util;

/**
 * Stand-in for moio.util.Arrays, handing the work on to java.util.Arrays.
 */
public class Arrays {
	public static void sort(Object[] a, final Comparator c) {
		java.util.Arrays.sort(a, (o1, o2) -> c.compare(o1, o2));
	}

	public static void sort(double[] a) {
		java.util.Arrays.sort(a);
	}

	public static int binarySearch(double[] a, double key) {
		return java.util.Arrays.binarySearch(a, key);
	}
}
