/*
 * Contract for collections that report a size, hand out an ElementIterator, and define equality
 * and hashing.
 */
package unnamed;

public interface ElementCollection
{
    int size();
    ElementIterator iterator();
    boolean equals(Object obj);
    int hashCode();
}
