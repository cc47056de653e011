package waba.fx;

import java.awt.image.BufferedImage;

/**
 * Stand-in for the waba platform's Image: a java.awt BufferedImage, transparent until drawn on.
 */
public class Image {
	final BufferedImage image;

	public Image(int width, int height) {
		image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
	}

	public Graphics getGraphics() {
		return new Graphics(image, 0, 0, image.getWidth(), image.getHeight());
	}
}
