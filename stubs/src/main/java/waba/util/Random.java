package waba.util;

/**
 * Stand-in for the waba platform's Random, handing on to java.util.Random.
 */
public class Random {
	private final java.util.Random random = new java.util.Random();

	/** A value from 0 up to n, n excluded. */
	public int nextInt(int n) {
		return random.nextInt(n);
	}
}
