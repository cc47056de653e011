/*
 * Renders a chart: it picks a Scale from the chart's X range and either its fixed Y range or one
 * fitted to its drawables, then paints the axes, every drawable element in one shared color, and
 * finally a logo on top, in that order.
 */
package net.alrarel.chart;

import moio.util.Collection;
import moio.util.Iterator;

import net.alrarel.drawables.Axes;
import net.alrarel.drawables.Logo;

public class DefaultChart extends AbstractChart
implements ChartI {
	private Object color = null;
	
	public DefaultChart() {
	}

	public DefaultChart(Collection c) {
		super.addAll(c);
	}

	public void drawMe(GraphicsI g, IntRectangle clip) {
		Scale s = null;

		if ( !moio.util.Double.isNaN(super.getMaxY()) && 
			 !moio.util.Double.isNaN(super.getMinY()) )
			s = new Scale(clip, super.getMinX(), super.getMaxX(), super.getMinY(), 
					super.getMaxY(), super.getPixelAccuracy());
		else {
			// Both bounds are reset together, so a half-set Y range is dropped and Y is fitted to
			// the data instead.
			super.setMinY(moio.util.Double.NaN);
			super.setMaxY(moio.util.Double.NaN);
			s = new Scale(this, clip, super.getMinX(), super.getMaxX(), super.getPixelAccuracy());
		}
		(new Axes()).drawMe(g, s, g.getBlackColor());
		Iterator i = super.iterator();
		// The color is chosen on the first paint and kept, so repaints don't change it.
		if (color == null) color = g.getRandomColor();
		while(i.hasNext()) {
			Object o = i.next();
			try { (( DrawableI )o).drawMe(g, s, color); }
			catch (ClassCastException cce) {}
		}
		(new Logo()).drawMe(g, s, g.getBlackColor());
	}

}
