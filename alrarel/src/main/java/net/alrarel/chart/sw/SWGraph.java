/*
 * A SuperWaba control that shows a DefaultChart and acts as a Collection of its drawables by
 * passing each call on to that chart. Calls that change the contents, and setPrecisionePixel,
 * repaint at once. The range setters do not repaint, so a new range shows on the next paint, such
 * as the one a following add triggers. onPaint draws into an offscreen image; drawMe clears the
 * area and hands the chart a wrapper around the SuperWaba graphics.
 */
package net.alrarel.chart.sw;

import moio.util.Collection;
import moio.util.Iterator;

import net.alrarel.chart.ChartI;
import net.alrarel.chart.DefaultChart;
import net.alrarel.chart.IntRectangle;

import waba.fx.Color;
import waba.fx.Graphics;
import waba.fx.Image;
import waba.fx.Rect;
import waba.sys.Settings;
import waba.ui.Control;
import waba.ui.Label;
import waba.ui.Window;

public class SWGraph extends Control
implements Collection {

	private DefaultChart c = null;
	public static final int PRECISIONE = 4;
	private static class WaitWindow extends Window {
		Label label;
		final SWGraph swGraph;

		WaitWindow(SWGraph swGraph) {
			super("Test", (byte) 1);
			this.swGraph = swGraph;
			label = new Label("Wait please...");
			super.setRect(120000, 120000, (Settings.screenWidth / 2), (Settings.screenHeight / 4)); 
			super.add(label, 120000, 120000);
		}
	}	

	public SWGraph() {
		super();
		setGraph(new DefaultChart());
		c.setPixelAccuracy(PRECISIONE);
	}

	public SWGraph(DefaultChart g) {
		super();
		setGraph(g);
		// The passed chart's X range is overwritten with -10..10, unlike the no-argument
		// constructor, which keeps the new chart's own range.
		g.setMinX(-10);
		g.setMaxX(10);
		g.setPixelAccuracy(PRECISIONE);

	}

	public void onPaint(Graphics g)
	{
		// An empty chart paints nothing at all, and a control 30 pixels or smaller in either size
		// gets only the blank buffer.
		if(c.size()>0) {
			Rect r = this.getRect();
			// Drawing into a buffer and copying it in one call keeps a half-drawn chart off the
			// screen.
			Image buf = new Image(r.width,r.height);
			Graphics gb = buf.getGraphics();
						
			if( (r.width > 30) && (r.height > 30) ) {
				IntRectangle r2 = new IntRectangle( r.x, r.y, r.width, r.height );
				drawMe(gb, r2);
			}
		 	g.drawImage(buf, 0, 0);
		}
	}
		
	public Object clone() {
		// The copy gets its own chart holding the same drawables, so resetting its X range to
		// -10..10 leaves this control's chart alone.
		return new SWGraph(new DefaultChart(c));
	}

	public ChartI getGraph() {
		return this.c;
	}

	public void setGraph(DefaultChart g) {
		this.c = g;
		this.repaintNow();
	}

	//Collection implementation
	public boolean add(Object o) {
		boolean result = c.add(o);
		this.repaintNow();
		return result;
	}

	public boolean addAll(Collection collection) {
		boolean result = c.addAll(collection);
		this.repaintNow();
		return result;
	}

	public void clear() {
		c.clear();
		this.repaintNow();
	}

	public boolean contains(Object o) {
		return c.contains(o);
	}

	public boolean containsAll(Collection collection) {
		return c.containsAll(collection);
	}

	public void drawMe(Graphics g, IntRectangle clip) {
		// clear the area with the default background color
		g.setForeColor(Color.defaultBackColor);
		g.setBackColor(Color.defaultBackColor);
		// The background fill runs before the chart draws, so nothing from the previous paint
		// stays under the new one.
		g.fillRect(clip.x-1, clip.y-1, clip.width, clip.height);
		c.drawMe(
			new SuperWabaGraphicsWrapper(g),
			clip
				);
	}

	public double getMaxX() {
		return c.getMaxX();
	}

	public double getMinX() {
		return c.getMinX();
	}

	public double getMaxY() {
		return c.getMaxY();
	}

	public double getMinY() {
		return c.getMinY();
	}

	public int getPrecisionePixel() {
		return c.getPixelAccuracy();
	}

	public boolean isEmpty() {
		return c.isEmpty();
	}

	public Iterator iterator() {
		return c.iterator();
	}

	public boolean remove(Object o) {
		boolean result = c.remove(o);
		this.repaintNow();
		return result;
	}

	public boolean removeAll(Collection collection) {
		boolean result = c.removeAll(collection);
		this.repaintNow();
		return result;
	}

	public boolean retainAll(Collection collection) {
		boolean result = c.retainAll(collection);
		this.repaintNow();
		return result;
	}

	/**
	 * Like the other bound setters, this only changes the chart and leaves the repaint to the
	 * caller.
	 */
	public void setMaxX(double maxX) {
		c.setMaxX(maxX);
	}

	public void setMinX(double minX) {
		c.setMinX(minX);
	}

	public void setMaxY(double maxY) {
		c.setMaxY(maxY);
	}

	public void setMinY(double minY) {
		c.setMinY(minY);
	}

	public void setPrecisionePixel(int precisionePixel) {
		c.setPixelAccuracy(precisionePixel);
		this.repaintNow();
	}

	public int size() {
		return c.size();
	}

	public Object[] toArray() {
		return c.toArray();
	}

	public Object[] toArray(Object[] a) {
		return c.toArray(a);
	}

}
