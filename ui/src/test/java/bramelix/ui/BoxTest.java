/*
 * Tests how HBox and VBox lay out their children and how BoxBase keeps its stretch total.
 * Fixed-size controls sit beside plain Containers, and the test checks each child's rectangle
 * after setRect.
 */
package bramelix.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import waba.ui.Container;
import waba.ui.Control;

public class BoxTest {

	/**
	 * A control that reports size as both its preferred width and height; the tests add it with
	 * stretch 0 as a fixed child.
	 */
	private static Control fixed(final int size) {
		return new Control() {
			public int getPreferredWidth() {
				return size;
			}

			public int getPreferredHeight() {
				return size;
			}
		};
	}

	private static void assertRect(Control c, int x, int y, int width, int height) {
		assertEquals("x", x, c.x);
		assertEquals("y", y, c.y);
		assertEquals("width", width, c.width);
		assertEquals("height", height, c.height);
	}

	@Test
	public void hBoxSharesWidthByStretchAfterFixedChildren() {
		HBox box = new HBox();
		Control a = new Container(), b = fixed(30), c = new Container();
		box.add(a, 1);
		box.add(b, 0);
		box.add(c, 2);
		box.setRect(0, 0, 100, 20);
		// 100 less the fixed 30 and a gap of 2 per child leaves 64, shared 1:2.
		assertRect(a, 1, 1, 21, 19);
		// a spans x 1 to 22 and b starts one pixel on at 23. b's preferred 30 grows to 32, and c
		// ends at 98.
		assertRect(b, 23, 1, 32, 19);
		assertRect(c, 56, 1, 42, 19);
		// The tallest child plus padding.
		assertEquals(32, box.getPreferredHeight());
	}

	@Test
	public void hBoxTooNarrowKeepsChildrenInsideWithOnePixelMinimum() {
		HBox box = new HBox();
		Control a = new Container(), b = fixed(30);
		box.add(a, 1);
		box.add(b, 0);
		box.setRect(0, 0, 20, 10);
		// The box has only 20 pixels against b's 30, yet the stretch child a still keeps a width
		// of one.
		assertRect(a, 1, 1, 1, 9);
		// b ends at the box's right edge.
		assertRect(b, 3, 1, 17, 9);
	}

	@Test
	public void vBoxSharesHeightByStretchWithGapAndPadding() {
		VBox box = new VBox();
		Control a = new Container(), b = fixed(40), c = new Container();
		box.add(a, 2);
		box.add(b, 0);
		box.add(c, 2);
		box.setRect(0, 0, 50, 120);
		// a and c both have stretch 2, so they get the same 37.
		assertRect(a, 1, 1, 49, 37);
		assertRect(b, 1, 39, 49, 42);
		assertRect(c, 1, 82, 49, 37);

		box.setGap(4);
		box.setPadding(0);
		box.setRect(0, 0, 50, 121);
		// The rectangles are checked after the final setRect back to 120, now with gap 4 and
		// padding 0.
		box.setRect(0, 0, 50, 120);
		// With padding 0, b gets exactly its preferred 40 instead of 42, and x becomes 2, half the
		// gap.
		assertRect(a, 2, 2, 48, 34);
		assertRect(b, 2, 38, 48, 40);
		assertRect(c, 2, 80, 48, 34);
		// A gap at both ends, and each child's height plus half a gap.
		assertEquals(4 + 2 + 42 + 2 + 4, box.getPreferredHeight());
	}

	@Test
	public void addRemoveAndAddStretchKeepTheStretchTotal() {
		BoxBase box = new VBox();
		Control a = new Container(), b = new Container(), c = new Container();
		box.add(a);
		box.add(b, 3);
		box.add(c, 0);
		// add without a stretch counts as 1, so the total is 1 + 3 + 0.
		assertEquals(4, box.m_total);
		// addStretch replaces b's 3 with 5 rather than adding to it, giving 1 + 5 + 0 = 6.
		box.addStretch(b, 5);
		assertEquals(5, box.stretch(b));
		assertEquals(6, box.m_total);
		box.remove(a);
		assertEquals(5, box.m_total);
		// Once a is removed, b moves to index 0.
		assertEquals(5, box.stretch(0));
		assertEquals(0, box.stretch(c));
		// Removing b leaves only c, whose stretch is 0.
		box.remove(0);
		assertEquals(0, box.m_total);
	}
}
