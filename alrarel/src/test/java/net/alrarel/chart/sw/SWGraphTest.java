/*
 * Tests SWGraph in three ways: as a collection of drawables, as a cloneable chart, and as a
 * control painted into an image. The collection test runs add, addAll, remove, retainAll,
 * removeAll and clear on one chart holding two points. The clone test checks what the copy holds
 * and that changing the copy leaves the original unchanged. The paint test counts opaque black
 * pixels that onPaint leaves in a square image.
 */
package net.alrarel.chart.sw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import moio.util.ArrayList;
import net.alrarel.chart.DefaultChart;
import net.alrarel.drawables.BigPoint;
import net.alrarel.drawables.ParsedFunction;

import org.junit.Test;

import waba.fx.Graphics;
import waba.ui.MainWindow;

public class SWGraphTest {

	@Test
	public void addsRemovesAndClearsDrawables() {
		SWGraph g = new SWGraph();
		BigPoint p = new BigPoint(1, 1, ""), q = new BigPoint(2, 2, "");
		assertTrue(g.add(p));
		ArrayList more = new ArrayList();
		more.add(q);
		assertTrue(g.addAll(more));
		assertEquals(2, g.size());
		assertTrue(g.containsAll(more));
		assertTrue(g.remove(p));
		assertFalse(g.contains(p));
		// p is already gone, so a second remove finds nothing and returns false.
		assertFalse(g.remove(p));
		assertTrue(g.add(p));
		// After p is added again the chart holds q and p, so retainAll(more) drops p and returns
		// true, leaving q as the only element.
		assertTrue(g.retainAll(more));
		assertEquals(q, g.iterator().next());
		assertTrue(g.removeAll(more));
		assertTrue(g.isEmpty());
		g.add(p);
		g.clear();
		assertEquals(0, g.toArray().length);
	}

	@Test
	public void cloneLeavesTheOriginalChartAlone() {
		SWGraph g = new SWGraph();
		g.setMinX(0);
		g.setMaxX(5);
		g.setMinY(1);
		g.setMaxY(2);
		g.setPrecisionePixel(2);
		assertEquals(0, g.getMinX(), 0);
		assertEquals(5, g.getMaxX(), 0);
		assertEquals(1, g.getMinY(), 0);
		assertEquals(2, g.getMaxY(), 0);
		assertEquals(2, g.getPrecisionePixel());

		BigPoint p = new BigPoint();
		g.add(p);
		// The copy holds p, yet its minimum X reads -10 and not the 0 set on g; adding to the copy
		// leaves g with its one point, its bounds and its precision.
		SWGraph copy = (SWGraph) g.clone();
		assertTrue(copy.contains(p));
		assertEquals(-10, copy.getMinX(), 0);
		copy.add(new BigPoint());
		assertEquals(1, g.size());
		assertEquals(0, g.getMinX(), 0);
		assertEquals(5, g.getMaxX(), 0);
		assertEquals(2, g.getPrecisionePixel());
	}

	/**
	 * Sizes g to a size by size square and paints it into a new ARGB image, which starts fully
	 * transparent, so only pixels painted exactly opaque black are counted.
	 */
	private static int paintedPixels(SWGraph g, int size) {
		g.setRect(0, 0, size, size);
		BufferedImage screen = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		g.onPaint(new Graphics(screen, 0, 0, size, size));
		int black = 0;
		for (int x = 0; x < size; x++)
			for (int y = 0; y < size; y++)
				if (screen.getRGB(x, y) == 0xff000000)
					black++;
		return black;
	}

	@Test
	public void paintsTheChartOnlyWhenItHasElementsAndRoom() throws Exception {
		// Creating a MainWindow makes it the instance that getMainWindow returns, for any code
		// that asks for it while painting.
		new MainWindow();
		SWGraph g = new SWGraph(new DefaultChart());
		// An empty chart paints no black at 101 pixels, one holding the function x paints more
		// than 100 black pixels, and a 30 by 30 area paints none even with the function.
		assertEquals(0, paintedPixels(g, 101));
		g.add(new ParsedFunction("x"));
		assertTrue(paintedPixels(g, 101) > 100);
		assertEquals(0, paintedPixels(g, 30));
	}
}
