package waba.util;

/**
 * Stand-in for the waba platform's IntVector: a growing int array.
 */
public class IntVector {
	public int[] items = new int[8];
	private int count = 0;

	public void add(int v) {
		if (count == items.length) {
			int[] bigger = new int[count * 2];
			System.arraycopy(items, 0, bigger, 0, count);
			items = bigger;
		}
		items[count++] = v;
	}

	/** Removes the value at index, moving the later ones down. */
	public void del(int index) {
		System.arraycopy(items, index + 1, items, index, count - index - 1);
		count--;
	}
}
