/*
 * Drives a chart demo window through the steps its launcher and its user would take, and asserts
 * what the chart then holds. The constructor sizes the window to the screen settings and calls
 * onStart, which must build the edit, radio group and chart passed in. press then sets the text,
 * selects a radio and posts a press event that climbs from the radio through its parents. run
 * checks the starting state and switches among function, succession and series. It also checks
 * that unparsable text empties the chart and turns the edit red until valid text is typed again.
 */
package net.alrarel.chart.sw.demos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import net.alrarel.chart.sw.SWGraph;
import net.alrarel.drawables.ParsedFunction;
import net.alrarel.drawables.ParsedSeries;
import net.alrarel.drawables.ParsedSuccession;
import waba.fx.Graphics;
import waba.sys.Settings;
import waba.ui.Edit;
import waba.ui.Event;
import waba.ui.MainWindow;
import waba.ui.Radio;
import waba.ui.RadioGroup;

/**
 * Uses a demo window as its user would: starts it as the launcher does, then types into its edit
 * and presses its radios.
 */
public class DemoCheck {
	private final SWGraph swg;
	private final Edit edit;
	private final RadioGroup group;
	private final Radio[] radios;

	public DemoCheck(MainWindow window, SWGraph swg, Edit edit, RadioGroup group, Radio... radios) {
		this.swg = swg;
		this.edit = edit;
		this.group = group;
		this.radios = radios;
		window.setRect(0, 0, Settings.screenWidth, Settings.screenHeight);
		window.onStart();
	}

	private void press(String text, int radio) {
		edit.setText(text);
		group.setSelectedIndex(radio);
		// Event type 300 marks a press; postEvent hands it to the radio's onEvent and then to each
		// parent's in turn, so handlers anywhere up the chain can replot.
		radios[radio].postEvent(new Event(300));
	}

	/**
	 * Requires exactly one drawable of the given type and the exact X range; only a ParsedFunction
	 * is also checked by its text, which reads y= followed by what was typed.
	 */
	private void assertPlots(Class<?> type, String text, double minX, double maxX) {
		assertEquals(1, swg.size());
		Object d = swg.iterator().next();
		assertEquals(type, d.getClass());
		assertEquals(minX, swg.getMinX(), 0);
		assertEquals(maxX, swg.getMaxX(), 0);
		if (d instanceof ParsedFunction)
			assertEquals("y=" + text, d.toString());
	}

	private int editColour() {
		BufferedImage image = new BufferedImage(edit.width, edit.height, BufferedImage.TYPE_INT_RGB);
		edit.onPaint(new Graphics(image, 0, 0, edit.width, edit.height));
		// Reads a pixel near the top right of the painted edit, away from the text at its left and
		// the line along its bottom, and masks off alpha to leave the background RGB.
		return image.getRGB(edit.width - 2, 1) & 0xffffff;
	}

	public void run() {
		assertEquals("atan(x)", edit.getText());
		assertEquals(0, group.getSelectedIndex());
		assertPlots(ParsedFunction.class, "atan(x)", -10, 10);
		assertTrue(swg.width > 30 && edit.width > 30);

		press("x^2", 1);
		// The succession and the series are shown over X 0..20, the function over -10..10.
		assertPlots(ParsedSuccession.class, "x^2", 0, 20);
		press("x^2", 2);
		assertPlots(ParsedSeries.class, "x^2", 0, 20);
		press("x^2", 0);
		assertPlots(ParsedFunction.class, "x^2", -10, 10);

		// Unparsable text leaves the chart empty and paints the edit red (0xff0000); after valid
		// text the background is white (0xffffff) again.
		press("sin(", 0);
		assertTrue(swg.isEmpty());
		assertEquals(0xff0000, editColour());
		press("", 1);
		assertTrue(swg.isEmpty());
		press("sin(x)", 0);
		assertPlots(ParsedFunction.class, "sin(x)", -10, 10);
		assertEquals(0xffffff, editColour());
	}
}
