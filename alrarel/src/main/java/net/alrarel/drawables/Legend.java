package net.alrarel.drawables;

import moio.util.ArrayList;
import moio.util.Iterator;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * Rappresenta una legenda dello schermo.
 */
class Legend implements DrawableI {

	/**
	 * Elements are drawn top to bottom in insertion order.
	 */
	private ArrayList elementi = new ArrayList();

	/**
	 * Builds a new Legend.
	 */
	public Legend() {
	}

	/**
	 * Costruisce una legenda
	 * @param e un array di LegendElement
	 */
	public Legend(LegendElement[] e) {
		this();
		for (int i = 0; i < e.length; i++) {
			elementi.add(e[i]);
		}
	}

	/**
	 * @see net.alrarel.chart.DrawableI#drawMe
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		//Disegna la legenda nell'angolo in alto a destra della finestra
		int x = s.getScreenMaxX();
		int y = 0;
		// The title is right-aligned to the screen's right edge at the top row.
		g.drawString("Legend:", x - g.getStringWidth("Legend:"), y);
		y += g.getStringHeight();

		Iterator i = elementi.iterator();
		LegendElement e;

		while (i.hasNext()) {
			e = (LegendElement) i.next();
			// Each element is moved to the current row before drawing, and y advances by that
			// element's height so entries stack without overlap.
			e.setXY(x, y);
			e.drawMe(g, s, c);

			y += e.getHeight(g);
		}
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		// A legend has no vertical extent, so both bounds are NaN.
		return Double.NaN;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		return Double.NaN;
	}

}
