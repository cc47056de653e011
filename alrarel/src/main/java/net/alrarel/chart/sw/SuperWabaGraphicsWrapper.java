/*
 * Adapts SuperWaba Graphics to the chart's GraphicsI drawing calls. Colors pass through as Object
 * and must be SuperWaba Color values.
 */
package net.alrarel.chart.sw;

import net.alrarel.chart.GraphicsI;

import waba.fx.Color;
import waba.fx.FontMetrics;
import waba.fx.Graphics;
import waba.ui.MainWindow;
import waba.util.Random;

public class SuperWabaGraphicsWrapper implements GraphicsI {
	private Graphics g = null;
	private static Random rg = new Random();
	/**
	 * Text sizes come from the main window's default font, not from the font of the wrapped
	 * graphics.
	 */
	private FontMetrics fm = MainWindow.getMainWindow().createGraphics().getFont().fm;

	private SuperWabaGraphicsWrapper() {
	}

	public SuperWabaGraphicsWrapper(Graphics g) {
		this.g = g;
	}

	public void setColor(Object c) {
		 g.setForeColor(( Color )c);
		 g.setBackColor(( Color )c);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	public void drawString(String s, int x, int y) {
		g.drawText(s, x, y);
	}

	public void fillPolygon(int[] xPoints, int[] yPoints, int n)
	{
		g.fillPolygon(xPoints, yPoints, n);
	}

	public void drawCircle(int x, int y, int r)
	{
		// r acts as a diameter: r=10 becomes a radius-5 circle centered at (x+5,y+5), which lies
		// inside the 10-pixel box whose corner is (x,y).
		r/=2;
		g.drawArc(x+r, y+r, r, 0, 359);
	}

	public int getStringWidth(String s) {
		return fm.getTextWidth(s);
	}

	public int getStringHeight() {
		return fm.height;
	}

	public Object getBlackColor() {
		return Color.BLACK;
	}
	
	public Object getRandomColor() {
		return (( new Color(rg.nextInt(0x00ffffff)) ).darker(5));
	}

}
