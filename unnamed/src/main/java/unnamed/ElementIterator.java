/*
 * Forward-only cursor. hasNext tells whether another call to next can return an element.
 */
package unnamed;

public interface ElementIterator
{
    boolean hasNext();

    Object next();
}
