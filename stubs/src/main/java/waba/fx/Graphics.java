package waba.fx;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the waba platform's Graphics, drawing through java.awt into an image. It is moved
 * to an area of the image and clipped to it; fills use the back colour, lines and text the fore
 * colour.
 */
public class Graphics {
	private final Graphics2D g;
	private Color fore = Color.BLACK;
	private Color back = Color.WHITE;

	/** Draws on image in the area at x, y of the given size; the platform's controls use it. */
	public Graphics(BufferedImage image, int x, int y, int width, int height) {
		g = image.createGraphics();
		g.translate(x, y);
		g.clipRect(0, 0, width, height);
		g.setFont(Font.DEFAULT.font);
	}

	public void setForeColor(Color c) {
		fore = c;
	}

	public void setBackColor(Color c) {
		back = c;
	}

	public Font getFont() {
		return Font.DEFAULT;
	}

	public void fillRect(int x, int y, int width, int height) {
		g.setColor(back.toAwt());
		g.fillRect(x, y, width, height);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.setColor(fore.toAwt());
		g.drawLine(x1, y1, x2, y2);
	}

	/** y is the top of the text. */
	public void drawText(String s, int x, int y) {
		g.setColor(fore.toAwt());
		g.drawString(s, x, y + Font.DEFAULT.fm.ascent());
	}

	public void fillPolygon(int[] xPoints, int[] yPoints, int n) {
		g.setColor(back.toAwt());
		g.fillPolygon(xPoints, yPoints, n);
	}

	/** An arc of the circle of radius r around xc, yc, from startDeg to endDeg. */
	public void drawArc(int xc, int yc, int r, int startDeg, int endDeg) {
		g.setColor(fore.toAwt());
		g.drawArc(xc - r, yc - r, 2 * r, 2 * r, startDeg, endDeg - startDeg);
	}

	public void drawImage(Image img, int x, int y) {
		g.drawImage(img.image, x, y, null);
	}
}
