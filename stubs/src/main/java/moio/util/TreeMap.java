package moio.util;

/**
 * Stand-in for moio.util.TreeMap, handing the work on to java.util.TreeMap: keys are walked in
 * their natural order.
 */
public class TreeMap extends JavaMap {
	public TreeMap() {
		super(new java.util.TreeMap());
	}
}
