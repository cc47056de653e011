package net.alrarel.drawables;

import moio.util.Collection;
import moio.util.Collections;
import moio.util.HashMap;
import moio.util.Iterator;
import moio.util.Map;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * An histogram of positive or negative values, associated with labels.
 *
 */
public class Histogram extends HashMap implements DrawableI {
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		// Values must be moio.util.Number, or the casts fail. An empty histogram reports 0.
		double min = 0;
		if (!isEmpty()) {
			min = ((moio.util.Number)Collections.min(values())).doubleValue();
			// The range always includes 0, so the bars and their base line stay in view.
			if (min > 0) //al minimo si può tagliare in orizzontale il grafico
				min = 0;
		}
		return min;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		double max = 0;
		if (!isEmpty()) {
			max = ((moio.util.Number)Collections.max(values())).doubleValue();
			if (max < 0) //al minimo si può tagliare in orizzontale il grafico
				max = 0;
		}
		return max;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#drawMe(GraphicsI, Scale, Object)
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {

		if (size() > 0) {
			//la dimensione di una colonna è lo spazio tra il minimo e il massimo diviso il numero di colonne
			double range = s.getMaxX() - s.getMinX();
			// Each entry gets an equal share of the visible width. Bars follow the map's iteration
			// order, not key order.
			double width = range / size();

			Collection es = entrySet();
			Iterator i = es.iterator();
			int n = 0;
			while (i.hasNext()) {
				Map.Entry me = (Map.Entry)i.next();
				double v = ((moio.util.Number)me.getValue()).doubleValue();
				int[] xPoints = new int[4];
				int[] yPoints = new int[4];
				int lx = s.getXMeasure(width);

				int labelY;

				// A positive bar runs down from v by |v|; any other value runs down from 0 by |v|,
				// so a zero gives a flat bar.
				if (v > 0) {
					int ly = s.getYMeasure(v);
					xPoints[0] = s.getX(s.getMinX() + width * n);
					yPoints[0] = s.getY(v);
					xPoints[1] = xPoints[0] + lx;
					yPoints[1] = yPoints[0];
					xPoints[2] = xPoints[1];
					yPoints[2] = yPoints[0] + ly;
					xPoints[3] = xPoints[0];
					yPoints[3] = yPoints[2];

					labelY = s.getY(v) - g.getStringHeight();
				}
				else {
					int ly = s.getYMeasure(-v);

					xPoints[0] = s.getX(s.getMinX() + width * n);
					yPoints[0] = s.getY(0);
					xPoints[1] = xPoints[0] + lx;
					yPoints[1] = yPoints[0];
					xPoints[2] = xPoints[1];
					yPoints[2] = yPoints[0] + ly;
					xPoints[3] = xPoints[0];
					yPoints[3] = yPoints[2];

					// The label sits one text height above the lower edge of the negative bar.
					labelY = (s.getY(0) + ly) - g.getStringHeight();
				}

				// Each bar gets a random fill color on every draw, and c is not used.
				g.setColor(g.getRandomColor());
				g.fillPolygon(xPoints, yPoints, 4);
				g.setColor(g.getBlackColor());
				g.drawString(me.getKey() + ", " + me.getValue(), xPoints[0], labelY);
				n++;
			}
		}
	}
}
