package waba.util;

/**
 * Stand-in for the waba platform's Vector: a growing array whose first size() items are in use.
 */
public class Vector {
	public Object[] items = new Object[8];
	private int count = 0;

	public void add(Object o) {
		if (count == items.length) {
			Object[] bigger = new Object[count * 2];
			System.arraycopy(items, 0, bigger, 0, count);
			items = bigger;
		}
		items[count++] = o;
	}

	/** Removes the item at index, moving the later ones down. */
	public void del(int index) {
		System.arraycopy(items, index + 1, items, index, count - index - 1);
		items[--count] = null;
	}

	/** Returns the index of o, or -1. */
	public int find(Object o) {
		for (int i = 0; i < count; i++)
			if (items[i] == o || (o != null && o.equals(items[i])))
				return i;
		return -1;
	}

	public int size() {
		return count;
	}
}
