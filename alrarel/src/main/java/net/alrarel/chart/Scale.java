/*
 * Maps chart coordinates to pixel coordinates. The constructors fix the X range and then either
 * fit the Y range to a collection of drawables or take it as given. recalc then derives the zoom
 * factors, the X sampling step and a detail level, which the getters expose. getX and getY do the
 * actual mapping.
 */
package net.alrarel.chart;

import moio.util.ArrayList;
import moio.util.Collection;
import moio.util.Iterator;

public class Scale {
	private static final double CUTVALUE = 1E+5;
	private static final double DETAILS = 5E+1;
	private double minX = 0 - (DETAILS / 10);
	private double maxX = (0 + DETAILS / 10);
	private double minY = minX;
	private double maxY = maxX;
	private int screenMaxX = 100;
	private int screenMaxY = 100;
	private int pixelAccuracy = 3;
	private double intX = (maxX - minX);
	private double intY = intX;
	private double xZoom = this.screenMaxX / intX;
	private double yZoom = this.screenMaxY / intY;
	private double step = 0;
	private int detail = Math.round((this.screenMaxX + this.screenMaxY)/100);

	private Scale() {
	}
	
	Scale(Collection c, IntRectangle clip, double minX, double maxX, int pixelAccuracy) {
		this.minX = minX;
		this.maxX = maxX;
		this.screenMaxX = clip.getWidth() - 1;
		this.screenMaxY = clip.getHeight() - 1;
		this.pixelAccuracy = pixelAccuracy;
		this.minY = Double.POSITIVE_INFINITY;
		this.maxY = Double.NEGATIVE_INFINITY;
		for( Iterator i = c.iterator(); i.hasNext(); ) {
			DrawableI d = (( DrawableI )i.next());
			setNewY(d.minY(minX, maxX));
			setNewY(d.maxY(minX, maxX));
		}
		// With no drawables both bounds stay infinite and fall back to -1..1. A flat range under
		// .001 becomes -5..5, so the span is never zero.
		if (this.minY == Double.POSITIVE_INFINITY) this.minY = -1;
		if (this.maxY == Double.NEGATIVE_INFINITY) this.maxY = 1;
		if (Math.abs(this.minY - this.maxY)< .001) {
			this.minY = -5;
			this.maxY = 5;
		}
		// Each bound is pushed out by a tenth of its own value, so -2..3 becomes -2.2..3.3.
		this.minY = this.minY + this.minY/10;
		this.maxY = this.maxY + this.maxY/10;
		recalc();
	}
	
	Scale(IntRectangle clip, double minX, double maxX, double minY, double maxY, int pixelAccuracy) {
		// The empty list leaves Y at the padded default -1.1..1.1, which the given bounds then
		// replace.
		this(new ArrayList(0), clip, minX, maxX, pixelAccuracy);
		this.minY = minY;
		this.maxY = maxY;
		recalc();
	}

	private void recalc() {
		this.intX = (maxX - minX);
		this.intY = (maxY - minY);
		this.xZoom = this.screenMaxX / intX;
		this.yZoom = this.screenMaxY / intY;
		// Step is the X distance that spans pixelAccuracy pixels. For example, width 201 gives
		// screenMaxX 200, the range -10..10 gives xZoom 10, and accuracy 4 gives step 0.4.
		this.step = (pixelAccuracy / xZoom);
		this.detail = (int) Math.round((this.screenMaxX + this.screenMaxY)/100.0);
	}

	private void setNewY(double y) {
		if ( y > maxY ) maxY = y;
		if ( y < minY ) minY = y;
		// Clamping to plus or minus 1E5 keeps one huge sample, such as one near an asymptote, from
		// flattening everything else.
		if ( minY < (- CUTVALUE) ) minY = (- CUTVALUE);
		if ( maxY > CUTVALUE ) maxY = CUTVALUE;
	}

	public int getX(double x) {
		return (int) Math.round((this.xZoom) * (x-minX));
	}

	public int getY(double y) {
		// Screen Y grows downward, so minY maps to screenMaxY and maxY maps to 0.
		return (int) Math.round((this.screenMaxY) - (this.yZoom) * (y-minY));
	}

	public double getStep() {
		return this.step;
	}

	public double getXZoom() {
		return this.xZoom;
	}

	public double getYZoom() {
		return this.yZoom;
	}

	public int getXMeasure(double l) {
		return (int) Math.round(l*this.xZoom);
	}

	public int getYMeasure(double l) {
		return (int) Math.round(l*this.yZoom);
	}

	public double getMaxX() {
		return this.maxX;
	}
	public double getMaxY() {
		return this.maxY;
	}
	public double getMinX() {
		return this.minX;
	}
	public double getMinY() {
		return this.minY;
	}

	public int getPixelAccuracy() {
		return this.pixelAccuracy;
	}

	public int getScreenMaxX() {
		return this.screenMaxX;
	}
	public int getScreenMaxY() {
		return this.screenMaxY;
	}

	public int getDetail() {
		return this.detail;
	}

}
