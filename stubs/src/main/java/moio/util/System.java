package moio.util;

/**
 * Stand-in for moio.util.System, handing the work on to java.lang.System.
 */
public class System {
	public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
		java.lang.System.arraycopy(src, srcPos, dest, destPos, length);
	}
}
