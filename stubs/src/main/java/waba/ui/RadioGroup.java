package waba.ui;

/**
 * Stand-in for the waba platform's RadioGroup: at most one of its radios is selected, counted in
 * the order they were added.
 */
public class RadioGroup {
	private final java.util.ArrayList<Radio> radios = new java.util.ArrayList<Radio>();
	private int selected = -1;

	/** A radio already in the group is not added again. */
	public void add(Radio radio) {
		if (!radios.contains(radio))
			radios.add(radio);
	}

	public void setSelectedIndex(int index) {
		selected = index;
	}

	public int getSelectedIndex() {
		return selected;
	}

	boolean isSelected(Radio radio) {
		return selected >= 0 && radios.indexOf(radio) == selected;
	}

	void select(Radio radio) {
		selected = radios.indexOf(radio);
	}
}
