package bramelix.ui;

import waba.sys.Vm;
import waba.ui.Control;

/**
 * The HBox control lays out it's children in a horizontal line. Perfect for
 * rows of buttons or small listbox and it's buttons.
 * 
 * Provides flex layout where components can consume or demand space depending
 * on their desired layout.
 * 
 */
public class HBox extends BoxBase {

	public int getPreferredHeight() {
		int height = 0;
		Control c;
		for (int i = 0, count = super.m_controls.size(); i < count; i++) {
			c = (Control) super.m_controls.items[i];
			height = Math.max(c.getPreferredHeight(), height);
		}
		// The tallest child plus padding.
		return height + super.m_pad;
	}

	public int getPreferredWidth() {
		int width = super.m_hSpc;
		Control c;
		for (int i = 0, count = super.m_controls.size(); i < count; i++) {
			c = (Control) super.m_controls.items[i];
			width += c.getPreferredWidth() + super.m_hSpc;
		}
		return width + super.m_spc;
	}

	protected void onBoundsChanged() {
		int x = 0;
		int y = 0;
		int width = 0;
		int height = 0;
		Control c;
		int count = super.m_controls.size();
		// Space shared by stretched controls is the box width less fixed controls' preferred
		// widths and one gap per control, e.g. 100 - (30 + 2*2) = 66.
		int sWidth = this.width - (unmanagedWidth() + (count * super.m_spc));
		x = 0;
		// Too-narrow boxes give stretched controls no share, so they fall to the one-pixel
		// minimum.
		if (sWidth < 0) {
			sWidth = 0;
			Vm.debug("Warning Layout Hozed!");
		}
		for (int i = 0; i < count; i++) {
			c = (Control) super.m_controls.items[i];
			width = 0;
			height = 0;
			if (super.m_stretch.items[i] != 0) {
				// Proportional share, e.g. stretch 1 of total 3 over 66 gives 22; truncation can
				// leave pixels unused.
				width = super.m_stretch.items[i] * sWidth / super.m_total;
			} else {
				width = c.getPreferredWidth() + super.m_pad;
			}
			// Clamps a control so it ends inside the box.
			if ((width + x + super.m_hSpc) > this.width) {
				width = this.width - (x + super.m_hSpc);
			}
			if (width < 1)
				width = 1;
			c.setRect(x + super.m_hSpc, y + super.m_hSpc, width,
					this.height - super.m_hSpc);
			x += width + super.m_hSpc;
		}
	}

	private int unmanagedWidth() {
		int width = 0;
		int size = super.m_controls.size();
		Control c;
		for (int i = 0; i < size; i++) {
			if (super.m_stretch.items[i] == 0) {
				c = (Control) super.m_controls.items[i];
				width += c.getPreferredWidth();
			}
		}
		return width;
	}
}
