package moio.util;

/**
 * Stand-in for moio.util.HashMap, handing the work on to java.util.HashMap.
 */
public class HashMap extends JavaMap {
	public HashMap() {
		super(new java.util.HashMap());
	}
}
