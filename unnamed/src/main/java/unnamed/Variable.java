/*
 * Named value slot with a constant flag. Assignments go through assign, which refuses once
 * constant is set. The assigned flag records whether a value has been given, and toString reports
 * the value, its constant status, or null.
 */
package unnamed;

/**
 * A named value.
 * A constant variable cannot be reassigned.
 */
public final class Variable
{
    public String name;
    public Object value;
    public boolean constant = false;
    public boolean assigned = false;

    public Variable(String name, Object value)
    {
        super();
        this.name = name;
        this.value = value;
        // A null initial value counts as unassigned, while a later assign(null) sets assigned to
        // true.
        this.assigned = (value != null);
    }

    /** Returns false if not able to assign value. */
    public final boolean assign(Object value)
    {
        if (!doAssign(value))
        {
            return false;
        }
        return true;
    }

    private boolean doAssign(Object value)
    {
        // constant is public and checked only here, so a value given in the constructor is kept
        // even if the variable is marked constant afterwards.
        if (this.constant)
        {
            return false;
        }
        this.assigned = true;
        this.value = value;
        return true;
    }

    public final String toString()
    {
        // For example, name x holding 5 as a constant prints "x: 5 (Constant)". An unassigned or
        // null value prints "x: null".
        if (this.assigned && this.value != null)
        {
                if (this.constant)
                    return this.name + ": " + this.value.toString() + " (Constant)";
                else
                    return this.name + ": " + this.value.toString();
        }
        return this.name + ": null";
    }
}
