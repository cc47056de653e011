package waba.fx;

/**
 * Stand-in for the waba platform's Color: an RGB value.
 */
public class Color {
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color WHITE = new Color(255, 255, 255);
	/** The background of controls that set none. */
	public static final Color defaultBackColor = new Color(220, 220, 220);

	private final int rgb;

	public Color(int r, int g, int b) {
		this(((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff));
	}

	public Color(int rgb) {
		this.rgb = rgb & 0xffffff;
	}

	/** Each step takes 16 from every component, down to 0. */
	public Color darker(int steps) {
		int d = steps * 16;
		return new Color(Math.max(0, (rgb >> 16) - d), Math.max(0, ((rgb >> 8) & 0xff) - d),
				Math.max(0, (rgb & 0xff) - d));
	}

	java.awt.Color toAwt() {
		return new java.awt.Color(rgb);
	}
}
