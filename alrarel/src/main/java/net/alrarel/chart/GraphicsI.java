package net.alrarel.chart;

/**
 * The drawing calls a chart makes, whatever the platform draws them.
 */
public interface GraphicsI {

	/**
	 * Sets the colour of the lines, texts and fills that follow. c is a colour of the platform.
	 */
	public void setColor(Object c);

	public void drawLine(int x1, int y1, int x2, int y2);

	/**
	 * y is the top of the text.
	 */
	public void drawString(String s, int x, int y);

	public void fillPolygon(int[] xPoints, int[] yPoints, int n);

	/**
	 * Draws the circle of diameter r whose bounding square has its corner at x, y.
	 */
	public void drawCircle(int x, int y, int r);

	public int getStringWidth(String s);

	public int getStringHeight();

	public Object getBlackColor();

	public Object getRandomColor();

}
