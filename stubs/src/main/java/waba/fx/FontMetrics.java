package waba.fx;

/**
 * Stand-in for the waba platform's FontMetrics, measuring with java.awt.
 */
public class FontMetrics {
	public int height;
	private final java.awt.FontMetrics metrics;

	FontMetrics(java.awt.FontMetrics metrics) {
		this.metrics = metrics;
		this.height = metrics.getHeight();
	}

	public int getTextWidth(String s) {
		return metrics.stringWidth(s);
	}

	int ascent() {
		return metrics.getAscent();
	}
}
