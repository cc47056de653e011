/*
 * Checks through JUnit how a Scale fits Y to its elements' bounds and maps values to pixels, what
 * a legend tick is worth, and what a DefaultChart draws. Stub drawables report fixed y bounds, and
 * the draw tests compare the calls recorded by RecordingGraphics as text.
 */
package net.alrarel.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import moio.util.ArrayList;
import net.alrarel.drawables.Axes;
import net.alrarel.drawables.BigPoint;

import org.junit.Test;

public class ChartTest {
	/**
	 * A 101-pixel square, so screen coordinates run 0..100 and the expected pixels below depend on
	 * it.
	 */
	private static final IntRectangle CLIP = new IntRectangle(0, 0, 101, 101);

	/**
	 * Draws nothing and reports the same y bounds whatever x range it is asked about.
	 */
	private static DrawableI span(final double minY, final double maxY) {
		return new DrawableI() {
			public void drawMe(GraphicsI g, Scale s, Object c) {
			}

			public double minY(double minX, double maxX) {
				return minY;
			}

			public double maxY(double minX, double maxX) {
				return maxY;
			}
		};
	}

	private static void assertFitted(double minY, double maxY, DrawableI... elements) {
		ArrayList c = new ArrayList();
		for (DrawableI d : elements)
			c.add(d);
		Scale s = new Scale(c, CLIP, -10, 10, 3);
		assertEquals(minY, s.getMinY(), 1e-9);
		assertEquals(maxY, s.getMaxY(), 1e-9);
	}

	@Test
	public void yIsFittedToTheElementsAndWidenedByATenth() {
		// Each bound is multiplied by 1.1: -2 and 8 give -2.2 and 8.8, and the NaN bounds of Axes
		// leave the fit unchanged.
		assertFitted(-2.2, 8.8, span(-2, 8), new Axes());
		// Because bounds are scaled rather than padded, a positive minimum of 2 rises to 2.2.
		assertFitted(2.2, 8.8, span(2, 8));
		assertFitted(-2.2, 8.8, span(-2, 1), span(0, 8));
		// Flat, empty and huge ranges.
		assertFitted(-5.5, 5.5, span(3, 3));
		assertFitted(-1.1, 1.1);
		// A span of ±1e9 ends at ±110000, not ±1.1e9.
		assertFitted(-110000, 110000, span(-1e9, 1e9));
	}

	@Test
	public void scaleMapsValuesToTheScreenWithYUpward() {
		// X -10..10 over 0..100 px gives 5 px per unit, and Y 0..4 is flipped, so y 3 lands at 100
		// - 3*25 = 25.
		Scale s = new Scale(CLIP, -10, 10, 0, 4, 4);
		assertEquals(0, s.getX(-10));
		assertEquals(100, s.getX(10));
		assertEquals(100, s.getY(0));
		assertEquals(25, s.getY(3));
		assertEquals(0.8, s.getStep(), 1e-9);
		assertEquals(2, s.getDetail());
	}

	@Test
	public void aLegendTickIsWorthItsWidthInUnits() {
		// 235 pixels over 20 units: a tick every 235/20 pixels, one unit each.
		Scale s = new Scale(new IntRectangle(0, 0, 236, 236), -10, 10, -10, 10, 3);
		// A span of 20 is not under MAXUNITS, so the value is 235/20 divided by a zoom of 235/20,
		// exactly 1.
		assertEquals(1, new Axes().xMeasureUnitValue(s), 1e-9);
		assertEquals(1, new Axes().yMeasureUnitValue(s), 1e-9);
	}

	@Test
	public void aFixedYRangeIsKeptAndAHalfSetOneIsFitted() {
		DefaultChart chart = new DefaultChart();
		chart.add(new BigPoint(0, 2, ""));
		chart.setMinY(0);
		chart.setMaxY(4);
		RecordingGraphics g = new RecordingGraphics();
		chart.drawMe(g, CLIP);
		// The point maps to pixel 50,50, and the circle's corner sits 2 px up and left of it with
		// diameter 4.
		assertEquals("[circle random 1: 48,48 4]", g.calls("circle").toString());
		assertEquals(4, chart.getMaxY(), 0);

		// Clearing one bound makes the whole Y range fitted again, so y 2 moves to pixel 32 and
		// the circle's corner to 30.
		chart.setMaxY(moio.util.Double.NaN);
		g = new RecordingGraphics();
		chart.drawMe(g, CLIP);
		// The point alone is a flat range, so Y runs over -5.5..5.5.
		assertEquals("[circle random 1: 48,30 4]", g.calls("circle").toString());
		assertTrue(Double.isNaN(chart.getMinY()));
	}

	@Test
	public void drawsAxesLegendAndLogoAndKeepsTheElementsColour() {
		DefaultChart chart = new DefaultChart(new ArrayList());
		chart.add(new BigPoint(1, 1, ""));
		RecordingGraphics g = new RecordingGraphics();
		chart.drawMe(g, CLIP);
		chart.drawMe(g, CLIP);
		String texts = g.calls("text").toString();
		for (String t : new String[] { "x", "y", "Legend:", "X:", "Y:" })
			assertTrue(t, texts.contains("black: " + t + " @"));
		assertTrue(texts.contains("text black: Powered by MoioChart @0,0"));
		// Two arrows a draw.
		assertEquals(4, g.calls("polygon black: 3").size());
		// Both draws give the point the same colour, random 1.
		assertEquals(2, g.calls("circle random 1").size());
	}
}
