/*
 * Tests each drawable by the numbers it computes and by the calls it makes when drawn. plot puts
 * one drawable alone in a DefaultChart and sets its X range, and also its Y range when two more
 * values are given. It then draws the chart into a 101 by 101 rectangle on a RecordingGraphics,
 * and the tests count or compare the recorded calls by prefix.
 */
package net.alrarel.drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import moio.util.ArrayList;
import net.alrarel.chart.DefaultChart;
import net.alrarel.chart.DrawableI;
import net.alrarel.chart.IntRectangle;
import net.alrarel.chart.RecordingGraphics;

import org.junit.Test;
import org.nfunk.jep.ParseException;

public class DrawablesTest {

	/** Draws d alone in a 101 by 101 chart over minX..maxX, Y fitted unless both are given. */
	private static RecordingGraphics plot(DrawableI d, double minX, double maxX, double... y) {
		DefaultChart chart = new DefaultChart();
		chart.add(d);
		chart.setMinX(minX);
		chart.setMaxX(maxX);
		// With one or three extra values Y is left alone, just as with none.
		if (y.length == 2) {
			chart.setMinY(y[0]);
			chart.setMaxY(y[1]);
		}
		RecordingGraphics g = new RecordingGraphics();
		chart.drawMe(g, new IntRectangle(0, 0, 101, 101));
		return g;
	}

	@Test
	public void parsedFunctionIsPlottedAndRejectsBadText() throws Exception {
		ParsedFunction f = new ParsedFunction("x^2");
		assertEquals(9, f.f(3), 1e-9);
		// Over -2..2, x^2 is lowest at x = 0 with 0 and highest at both ends with 4.
		assertEquals(0, f.minY(-2, 2), 1e-9);
		assertEquals(4, f.maxY(-2, 2), 1e-9);
		assertEquals("y=x^2", f.toString());
		// More than 30 lines in the first random colour show the curve is drawn as many short
		// segments.
		List<String> lines = plot(f, -2, 2).calls("line random 1");
		assertTrue(lines.size() > 30);
		try {
			// An unclosed parenthesis makes the constructor throw the parser's ParseException.
			new ParsedFunction("sin(");
			fail();
		} catch (ParseException expected) {
		}
	}

	@Test
	public void parsedSuccessionIsPlottedAsPointsFromZero() throws Exception {
		ParsedSuccession s = new ParsedSuccession("x^2");
		assertEquals(9, s.f(3), 1e-9);
		// A negative index gives NaN.
		assertTrue(Double.isNaN(s.safeF(-1)));
		// Within -2.5..3.2 the defined indices are 0..3, so the minimum is 0 at n = 0 and the
		// maximum is 9 at n = 3.
		assertEquals(0, s.minY(-2.5, 3.2), 1e-9);
		assertEquals(9, s.maxY(-2.5, 3.2), 1e-9);
		// n = -3..3, of which 0..3 are defined.
		assertEquals(4, plot(s, -2.5, 3.2).calls("circle random 1").size());
	}

	@Test
	public void parsedSeriesSumsTheTermsFromItsLowerLimit() throws Exception {
		ParsedSeries s = new ParsedSeries(0, "x");
		assertEquals(0, s.f(0), 1e-9);
		// The terms 0+1+2+3 sum to 6, while an index below the lower limit gives NaN.
		assertEquals(6, s.f(3), 1e-9);
		assertTrue(Double.isNaN(s.f(-1)));
		ParsedSeries fromTwo = new ParsedSeries(2, "x");
		// From a lower limit of 2, f(4) is 2+3+4 = 9, and 1 lies below the limit; a lower limit of
		// -1 gives NaN even at 2.
		assertEquals(9, fromTwo.f(4), 1e-9);
		assertTrue(Double.isNaN(fromTwo.f(1)));
		assertTrue(Double.isNaN(new ParsedSeries(-1, "x").f(2)));
		assertEquals(5, plot(s, 0, 5).calls("circle random 1").size());
	}

	@Test
	public void parsedPlaneCurveFollowsXAndYOfT() throws Exception {
		ParsedPlaneCurve c = new ParsedPlaneCurve("cos(t)", "sin(t)", 2 * Math.PI);
		assertEquals(1, c.x(0), 1e-9);
		assertEquals(1, c.y(Math.PI / 2), 1e-9);
		// The extremes -1 and 1 of cos and sin are only checked to within 0.01.
		assertEquals(-1, c.minX(), 0.01);
		assertEquals(1, c.maxY(0, 0), 0.01);
		assertEquals("(cos(t);sin(t))", c.toString());
		assertTrue(plot(c, -2, 2, -2, 2).calls("line random 1").size() > 10);
		try {
			new ParsedPlaneCurve("t", "sin(", 1);
			fail();
		} catch (ParseException expected) {
		}
	}

	@Test
	public void functionByPointsLinesJoinsPointsGivenOutOfOrder() {
		ArrayList points = new ArrayList();
		points.add(new DoublePoint(3, 0));
		points.add(new DoublePoint(0, 0));
		points.add(new DoublePoint(1, 2));
		FunctionByPointsLines f = new FunctionByPointsLines(points);
		// Sorted by x the points are (0,0), (1,2), (3,0), so 0.5 is halfway up the first segment
		// and 2 is halfway down the second, both giving 1.
		assertEquals(1, f.f(0.5), 1e-9);
		assertEquals(2, f.f(1), 1e-9);
		assertEquals(1, f.f(2), 1e-9);
		// Beyond the points the first and last segments go on.
		assertEquals(-2, f.f(-1), 1e-9);
		// Extending (1,2)-(3,0), slope -1, to x = 5 gives -2, and extending (0,0)-(1,2), slope 2,
		// back to x = -1 also gives -2.
		assertEquals(-2, f.f(5), 1e-9);
		// Over -10..10 the extremes come from the points alone, 0 and 2, not from the extended
		// lines, which would reach far lower.
		assertEquals(0, f.minY(-10, 10), 0);
		assertEquals(2, f.maxY(-10, 10), 0);
		// Four lines: the two segments and the two extended ends.
		assertEquals(4, plot(f, -2, 5, -5, 5).calls("line random 1").size());
		// Two points give the segment and both extended lines.
		assertEquals(3, plot(new FunctionByPointsLines(), -2, 5, -5, 5).calls("line random 1").size());
	}

	@Test
	public void histogramDrawsALabelledBarForEachValueWithZeroInRange() {
		Histogram h = new Histogram();
		// With no values, or only positive ones, minY stays 0 so the bars rise from zero; the
		// value -1 lowers it to -1.
		assertEquals(0, h.minY(0, 1), 0);
		h.put("a", new moio.util.Double(2));
		h.put("c", new moio.util.Double(4));
		assertEquals(0, h.minY(0, 1), 0);
		h.put("b", new moio.util.Double(-1));
		assertEquals(-1, h.minY(0, 1), 0);
		assertEquals(4, h.maxY(0, 1), 0);
		RecordingGraphics g = plot(h, 0, 3);
		// Each of the three values gets a filled bar in a random colour and a black label made of
		// the key, a comma and the value.
		assertEquals(3, g.calls("polygon random").size());
		String texts = g.calls("text black").toString();
		assertTrue(texts.contains("a, 2.0 @"));
		assertTrue(texts.contains("b, -1.0 @"));
		assertTrue(texts.contains("c, 4.0 @"));
	}

	@Test
	public void pieDrawsASliceAndAPercentageForEachValue() {
		Pie p = new Pie();
		p.put("a", new moio.util.Double(1));
		p.put("b", new moio.util.Double(2));
		RecordingGraphics g = plot(p, -1, 1);
		// Each slice is a 32 point polygon, and they take random 2 and 3, so one random colour was
		// drawn before them; 1 and 2 out of a total of 3 show as 33.333% and 66.666%, cut off at
		// three decimals rather than rounded.
		assertEquals("[polygon random 2: 32, polygon random 3: 32]", g.calls("polygon random").toString());
		String texts = g.calls("text black").toString();
		assertTrue(texts.contains("a: 33.333% @"));
		assertTrue(texts.contains("b: 66.666% @"));
	}

	@Test
	public void bigPointIsACircleWithItsDescription() {
		RecordingGraphics g = plot(new BigPoint(0, 2, "P"), -10, 10, 0, 4);
		// With X -10..10 and Y 0..4 over 101 pixels, (0,2) maps to pixel 50,50, drawn as a
		// zero-length line; the circle of radius 4 is recorded at 48,48 and the label starts at
		// 54,50.
		assertEquals("[line random 1: 50,50 50,50]", g.calls("line random 1").toString());
		assertEquals("[circle random 1: 48,48 4]", g.calls("circle").toString());
		assertEquals("[text black: P @54,50]", g.calls("text black: P @").toString());
		// An empty description draws no label.
		assertEquals(0, plot(new BigPoint(0, 2, ""), -10, 10, 0, 4).calls("text black: P @").size());
	}
}
