package moio.util;

/**
 * Stand-in for moio.util.Double, handing the work on to java.lang.Double.
 */
public class Double extends Number {
	public static final double NaN = java.lang.Double.NaN;

	private final double value;

	public Double(double value) {
		this.value = value;
	}

	public static boolean isNaN(double v) {
		return java.lang.Double.isNaN(v);
	}

	public static String toString(double d) {
		return java.lang.Double.toString(d);
	}

	public double doubleValue() {
		return value;
	}

	public String toString() {
		return toString(value);
	}
}
