/*
 * Keeps a box container's children and their integer stretch weights in two parallel lists at
 * matching indices, with m_total holding the weights' sum. Each add, addStretch and remove updates
 * all three together, so subclasses can split spare space by weight.
 */
package bramelix.ui;

import waba.ui.Container;
import waba.ui.Control;
import waba.util.IntVector;
import waba.util.Vector;

public abstract class BoxBase extends Container {

	protected Vector m_controls = null;
	
	protected IntVector m_stretch = null;
	protected int m_pad = 2;
	protected int m_spc = 2;
	protected int m_total = 0;
	/**
	 * Half the gap, 1 by default; setGap recomputes it, so writing m_spc directly would leave it
	 * stale.
	 */
	protected int m_hSpc = m_spc / 2;

	public BoxBase() {
		super();
		m_controls = new Vector();
		m_stretch = new IntVector();
	}

	public void add(Control control) {
		add(control, 1);
	}

	public void add(Control control, int stretch) {
		super.add(control);
		m_controls.add(control);
		m_stretch.add(stretch);
		m_total += stretch;
	}

	public void addSpacer() {
		add(new Container(), 1);
	}

	/**
	 * Swaps one weight and corrects the sum, e.g. weights 1 and 2 total 3, and setting index 1 to
	 * 0 leaves 1.
	 */
	public void addStretch(int index, int stretch) {
		int oldStretch = m_stretch.items[index];
		m_stretch.items[index] = stretch;
		m_total -= oldStretch;
		m_total += stretch;
	}

	public void addStretch(Control control, int stretch) {
		addStretch(m_controls.find(control), stretch);
	}

	public int gap() {
		return m_spc;
	}

	public int padding() {
		return m_pad;
	}

	public void remove(int index) {
		super.remove((Control) m_controls.items[index]);
		m_controls.del(index);
		// The weight is read before its deletion, while index still points at it.
		m_total -= m_stretch.items[index];
		m_stretch.del(index);
	}

	public void remove(Control c) {
		remove(m_controls.find(c));
	}

	public void setGap(int gap) {
		this.m_spc = gap;
		m_hSpc = m_spc / 2;
	}

	public void setPadding(int padding) {
		this.m_pad = padding;
	}

	public int stretch(int index) {
		return m_stretch.items[index];
	}

	public int stretch(Control control) {
		return stretch(m_controls.find(control));
	}
}
