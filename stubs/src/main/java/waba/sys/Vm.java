package waba.sys;

/**
 * Stand-in for the waba platform's virtual machine calls, run on the desktop JVM.
 */
public final class Vm {
	/** Prints s to standard error. */
	public static void debug(String s) {
		System.err.println(s);
	}

	public static void copyArray(Object src, int srcPos, Object dst, int dstPos, int length) {
		System.arraycopy(src, srcPos, dst, dstPos, length);
	}
}
