package waba.fx;

/**
 * Stand-in for the waba platform's Font: the one java.awt font every control draws with.
 */
public class Font {
	static final Font DEFAULT = new Font(new java.awt.Font(java.awt.Font.SANS_SERIF,
			java.awt.Font.PLAIN, 11));

	public FontMetrics fm;
	final java.awt.Font font;

	private Font(java.awt.Font font) {
		this.font = font;
		java.awt.Graphics g = new java.awt.image.BufferedImage(1, 1,
				java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		this.fm = new FontMetrics(g.getFontMetrics(font));
		g.dispose();
	}
}
