/*
 * Tests that a Variable tracks whether it has been assigned and refuses assignment once constant.
 * It also checks that a WeightedContainer keeps its total weight and its parallel weight list in
 * step as controls come and go, and that ArrayUtil copies a range of ints.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import waba.ui.Container;
import waba.ui.Control;

public class UnnamedTest {

	@Test
	public void variableHoldsANamedValueAndAConstantRefusesAssignment() {
		Variable v = new Variable("a", Integer.valueOf(1));
		assertEquals("a: 1", v.toString());
		assertTrue(v.assign(Integer.valueOf(2)));
		assertEquals("a: 2", v.toString());
		v.constant = true;
		// The constant refuses the new value, returns false and keeps 2.
		assertFalse(v.assign(Integer.valueOf(3)));
		assertEquals(Integer.valueOf(2), v.value);
		assertEquals("a: 2 (Constant)", v.toString());

		Variable unset = new Variable("b", null);
		assertFalse(unset.assigned);
		assertEquals("b: null", unset.toString());
		// Assigning null still counts: assigned turns true though the printed value stays null.
		assertTrue(unset.assign(null));
		assertTrue(unset.assigned);
		assertEquals("b: null", unset.toString());
	}

	@Test
	public void weightedContainerKeepsTheTotalWeight() {
		WeightedContainer c = new WeightedContainer() {
		};
		Control a = new Container(), b = new Container(), d = new Container();
		// add without a weight counts as 1, so the total becomes 1 + 3 + 5 = 9.
		c.add(a);
		c.addWeighted(b, 3);
		c.addWeighted(d, 5);
		assertEquals(9, c.totalWeight);
		c.remove(b);
		assertEquals(6, c.totalWeight);
		// Removing b shifts d down to index 1.
		assertEquals(d, c.controls.items[1]);
		c.removeAt(0);
		assertEquals(5, c.totalWeight);
		// After a goes, d and its weight 5 both sit at index 0.
		assertEquals(5, c.weights.items[0]);
		c.remove(d);
		assertEquals(0, c.totalWeight);
		assertEquals(0, c.controls.size());
	}

	@Test
	public void arrayUtilCopiesARange() {
		int[] src = { 1, 2, 3, 4 };
		int[] dst = new int[5];
		// Copies src[1..3], the values 2, 3 and 4, into dst[2..4].
		ArrayUtil.arraycopy(src, 1, dst, 2, 3);
		assertArrayEquals(new int[] { 0, 0, 2, 3, 4 }, dst);
	}
}
