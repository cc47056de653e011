package net.alrarel.drawables;

import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.IntPoint;
import net.alrarel.chart.Scale;

public class BigPoint extends DrawablePoint {
	/**
	 * Una descrizione del punto, da stampare accanto al punto sul display.
	 */
	String description = "";

	public BigPoint() {
		super();
		setX(0);
		setY(0);
		description = "";
	}

	public BigPoint(double x, double y, String description) {
		super();
		setX(x);
		setY(y);
		this.description = description;
	}

	/**
	 * Draws the base pixel first, then a circle spanning detail pixels on each side of the point.
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		super.drawMe(g, s, c);

		int dettagli = s.getDetail();
		IntPoint P = new IntPoint(s.getX(getX()), s.getY(getY()));
		g.drawCircle(P.x-(dettagli), P.y-(dettagli), dettagli*2);
		// An empty description draws no label; description must not be null, since equals is
		// called on it. The label switches the color to black.
		if (!description.equals("")) {
			g.setColor(g.getBlackColor());
			g.drawString(description, P.x+(2*dettagli), P.y);
		}
	}

	/**
	 * @return la descrizione del punto.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description la descrizione da associare al punto.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
