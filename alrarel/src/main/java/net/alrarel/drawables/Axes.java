package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * Disegna due assi.
 */
public class Axes implements DrawableI {

	/**
	 * angolo tra le alette delle frecce e la direzione della freccia (uguale per le punte delle due frecce)
	 */
	private static final double ARROWSANGLE = Math.PI / 6;

	/**
	 * numero estremo di unità che devono essere disegnate sugli assi
	 * Siccome esistono due assi, nel caso peggiore saranno disegnate 2*MAXUNITS unità di misura
	 */
	private static final int MAXUNITS = 20;

	/**
	 * Calcola lo spessore di un'unità di misura sull'asse X, una misura che renda lo spessore leggibile e funzionale
	 * @param s la scala corrente
	 * @return lo spessore di un'unità di misura sull'asse X
	 */
	public int xMeasureUnitWidth(Scale s) {
		// A visible span under MAXUNITS puts one tick per unit (zoom pixels). Otherwise the screen
		// is split into MAXUNITS ticks: a 400 px width with a span of 50 gives a tick every 20 px.
		int result;
		//se l'intervallo visibile contiene meno di MAXUNITS unità,
		//ogni tacca corrisponde a un'unità, altrimenti lo schermo
		//viene diviso in MAXUNITS tacche
		if (s.getMaxX() - s.getMinX() < MAXUNITS) {
			result = (int)(Math.round(s.getXZoom()));//una unità a schermo
		}
		else {
			result = (int)(Math.round((double)s.getScreenMaxX() / MAXUNITS));//una larghezza leggibile a schermo
		}
		return result;
	}


	/**
	 * Calcola lo spessore di un'unità di misura sull'asse Y, una misura che renda lo spessore leggibile e funzionale
	 * @param s la scala corrente
	 * @return lo spessore di un'unità di misura sull'asse Y
	 */
	public int yMeasureUnitWidth(Scale s) {
		int result;
		if (s.getMaxY() - s.getMinY() < MAXUNITS) {
			result = (int)(Math.round(s.getYZoom()));
		}
		else {
		result = (int)Math.round((double)s.getScreenMaxY() / MAXUNITS);
		}
		return result;
	}
	/**
	 * Calcola il valore corrispondente, espresso in quantità originaria,
	 * dello spessore di un'unità di misura sull'asse X
	 * @param s la scala corrente
	 * @return il valore espresso in quantità corrispondente allo spessore dell'unità di misura dell'asse X
	 */
	public double xMeasureUnitValue(Scale s) {
		double result;
		if (s.getMaxX() - s.getMinX() < MAXUNITS) {
			result = 1;
		}
		else {
			// Units covered by one tick when the span is wide. For example, 400 px / 20 / zoom 8
			// gives 2.5 units per tick.
			result = (double)s.getScreenMaxX() / MAXUNITS / s.getXZoom();
		}
		return result;
	}
	/**
	 * Calcola il valore corrispondente, espresso in quantità originaria,
	 * dello spessore di un'unità di misura sull'asse Y
	 * @param s la scala corrente
	 * @return il valore espresso in quantità corrispondente allo spessore dell'unità di misura dell'asse Y
	 */
	public double yMeasureUnitValue(Scale s) {
		if (s.getMaxY() - s.getMinY() < MAXUNITS) {
			return 1;
		}
		// The same rule as xMeasureUnitValue, applied to the vertical axis.
		return (double)s.getScreenMaxY()/MAXUNITS / s.getYZoom();
	}

	/**
	 * @see net.alrarel.chart.DrawableI#drawMe
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		g.setColor(c);

		int xWidth = xMeasureUnitWidth(s);
		int yWidth = yMeasureUnitWidth(s);
		double xValue = xMeasureUnitValue(s);
		double yValue = yMeasureUnitValue(s);

		// A := riferimento all'asse X
		// B := punto per l'asse X
		// C := riferimento all'asse verticale (Y)
		// D := punto per l'asse verticale (Y)
		DoublePoint A = new DoublePoint(s.getX(s.getMinX()),s.getY(0d));
		// A–B is the x axis at y=0 across the visible x range; C–D is the y axis at x=0 across the
		// visible y range.
		DoublePoint B = new DoublePoint(s.getX(s.getMaxX()),s.getY(0d));
		DoublePoint C = new DoublePoint(s.getX(0d),s.getY(s.getMaxY()));
		DoublePoint D = new DoublePoint(s.getX(0d),s.getY(s.getMinY()));

		//Disegna gli assi
		g.drawLine(
				(int)Math.round(A.getX()), (int)Math.round(A.getY()),
				(int)Math.round(B.getX()), (int)Math.round(B.getY()));
		g.drawLine(
				(int)Math.round(C.getX()), (int)Math.round(C.getY()),
				(int)Math.round(D.getX()), (int)Math.round(D.getY()));

		//Disegna la freccia per l'asse X
		// (B è il punto massimo dell'asse X)
		drawArrow(B, Math.PI,g, s);
		//Disegna la freccia per l'asse delle ordinate (Y)
		// (C è il punto superiore dell'asse Y)
		drawArrow(C, -0.5d * Math.PI,g, s);

		//Disegna le tacche partendo dall'origine per l'asse X
		for (int i = (int)Math.round(C.getX()); i < s.getScreenMaxX(); i += xWidth) {
			g.drawLine(i, (int)Math.round(A.getY()-s.getDetail()),
								 i, (int)Math.round(A.getY()+s.getDetail()));
		}
		for (int i = (int)Math.round(C.getX()); i > 0; i -= xWidth) {
			g.drawLine(i, (int)Math.round(A.getY()-s.getDetail()),
								 i, (int)Math.round(A.getY()+s.getDetail()));
		}
		//...per l'asse Y
		for (int i = (int)Math.round(A.getY()); i < s.getScreenMaxY(); i += yWidth) {
			g.drawLine((int)Math.round(C.getX()-s.getDetail()), i,
								 (int)Math.round(C.getX()+s.getDetail()), i);
		}
		for (int i = (int)Math.round(A.getY()); i > 0; i -= yWidth) {
			g.drawLine(
					(int)Math.round(C.getX()-s.getDetail()), i,
					(int)Math.round(C.getX()+s.getDetail()), i);
		}

		//stampa l'identità delle due assi
		g.drawString("x", (int)Math.round(B.getX()-s.getDetail()), (int)Math.round(B.getY()+s.getDetail()));
		g.drawString("y", (int)Math.round(C.getX()-s.getDetail()), (int)Math.round(C.getY()));

		// Each legend entry pairs a tick width in pixels with its value in units.
		LegendElement[] e = { new LegendElement("X:", xWidth, xValue), new LegendElement("Y:", yWidth, yValue), };
		Legend leg = new Legend(e);
		leg.drawMe(g, s, c);
	}

	/**
	 * Disegna una singola freccia
	 * @param point punto in cui disegnare la freccia
	 * @param angle angolatura della freccia
	 * @param g oggetto grafico
	 * @param s scala
	 */
	private void drawArrow(DoublePoint point, double angle, GraphicsI g, Scale s) {
		// Triangle with its tip at point and wings 2*detail away at angle ± ARROWSANGLE. The sine
		// term is subtracted because screen y grows downward.
		int[] xPoints = {
				(int)Math.round(point.getX()),
				(int)Math.round(point.getX() + 2d*s.getDetail()*Math.cos(angle + ARROWSANGLE)),
				(int)Math.round(point.getX() + 2d*s.getDetail()*Math.cos(angle - ARROWSANGLE)) };
		int[] yPoints = {
				(int)Math.round(point.getY()),
				(int)Math.round(point.getY() - 2d*s.getDetail()*Math.sin(angle + ARROWSANGLE)),
				(int)Math.round(point.getY() - 2d*s.getDetail()*Math.sin(angle - ARROWSANGLE)) };
		g.fillPolygon(xPoints, yPoints, 3);
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		// Axes have no vertical extent of their own, so both bounds are NaN.
		return Double.NaN;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		return Double.NaN;
	}
}
