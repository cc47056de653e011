package bramelix.ui;

import waba.ui.Control;

/**
 * The VBox control lays out it's children in a vertical line. Perfect for rows
 * of buttons or small listbox and it's buttons.
 * 
 * Provides flex layout where components can consume or demand space depending
 * on their desired layout.
 * 
 */
public class VBox extends BoxBase {

	public int getPreferredHeight() {
		int height = super.m_spc;
		Control c;
		for (int i = 0, count = super.m_controls.size(); i < count; i++) {
			c = (Control) super.m_controls.items[i];
			height += c.getPreferredHeight() + super.m_hSpc;
		}
		// A full gap at both ends plus each child's height and half-gap.
		return height + super.m_spc;
	}

	public int getPreferredWidth() {
		int width = 0;
		Control c;
		for (int i = 0, count = super.m_controls.size(); i < count; i++) {
			c = (Control) super.m_controls.items[i];
			width = Math.max(c.getPreferredWidth(), width);
		}
		return width + super.m_pad;
	}

	protected void onBoundsChanged() {
		int x = 0;
		int y = 0;
		int width = 0;
		int height = 0;
		Control c;
		int count = super.m_controls.size();
		// Shared height is the box height less fixed controls' preferred heights and one gap per
		// control, e.g. 120 - (40 + 3*2) = 74.
		int sHeight = this.height
				- (unmanagedHeight() + (count * super.m_spc));
		y = 0;
		if (sHeight < 0)
			sHeight = 0;
		for (int i = 0; i < count; i++) {
			c = (Control) super.m_controls.items[i];
			width = 0;
			height = 0;
			if (super.m_stretch.items[i] != 0) {
				// Proportional share, e.g. stretch 2 of total 4 over 74 gives 37; truncation can
				// leave pixels unused.
				height = super.m_stretch.items[i] * sHeight / super.m_total;
			} else {
				height = c.getPreferredHeight() + super.m_pad;
			}
			// Clamps a control so it ends inside the box.
			if ((height + y + super.m_spc) > this.height) {
				height = this.height - (y + super.m_spc);
			}
			// Every control keeps at least one pixel of height.
			if (height < 1)
				height = 1;
			c.setRect(x + super.m_hSpc, y + super.m_hSpc, this.width
					- super.m_hSpc, height);
			y += height + super.m_hSpc;
		}
	}

	private int unmanagedHeight() {
		int height = 0;
		int size = super.m_controls.size();
		Control c;
		for (int i = 0; i < size; i++) {
			if (super.m_stretch.items[i] == 0) {
				c = (Control) super.m_controls.items[i];
				height += c.getPreferredHeight();
			}
		}
		return height;
	}
}
