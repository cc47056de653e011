package unnamed;

import waba.ui.Container;
import waba.ui.Control;
import waba.util.IntVector;
import waba.util.Vector;

// Container that keeps a weight for each added control.
public abstract class WeightedContainer extends Container
{
    public Vector controls = null;
    public IntVector weights = null;
    public int spacing = 2, margin = 2;
    public int totalWeight = 0;
    /**
     * halfMargin is set once from the initial margin (2 gives 1). Changing margin later does not
     * update it.
     */
    public int halfMargin = margin / 2;

    public WeightedContainer()
    {
        this.controls = new Vector();
        this.weights = new IntVector();
    }

    /**
     * Add a control with the default weight.
     * @see addWeighted
     */
    public void add(Control control)
    {
        this.addWeighted(control, 1);
    }

    /**
     * Add a control with the given weight.
     * @param control the control to add
     * @param weight the weight added to the total weight
     * @see remove
     */
    public final void addWeighted(Control control, int weight)
    {
        super.add(control);
        this.controls.add(control);
        this.weights.add(weight);
        this.totalWeight += weight;
    }

    /**
     * The index must be valid. The weight is read before weights.del, so totalWeight drops by
     * exactly the removed control's weight.
     */
    public final void removeAt(int index)
    {
        super.remove((Control)this.controls.items[index]);
        this.controls.del(index);
        this.totalWeight -= this.weights.items[index];
        this.weights.del(index);
    }

    public void remove(Control control)
    {
        // The control must have been added through this container, because removeAt works by its
        // index.
        this.removeAt(this.controls.find(control));
    }
}
