/*
 * Base for lists that subclasses back with elementAt and size. Equality, hashing and iteration are
 * all built from those two methods alone.
 */
package unnamed;

public abstract class AbstractElementList extends Values implements ElementList
{
    public transient int cachedHash;

    public abstract Object elementAt(int index);

    /**
     * Two element lists are equal when their sizes match and Values.equal holds for each pair,
     * walked in order. Any other kind of object is never equal.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof ElementList))
            return false;
        int size = size();
        if (size != ((ElementList)obj).size())
            return false;
        ElementIterator i1 = iterator(),
                        i2 = ((ElementList)obj).iterator();
        while (--size >= 0)
            if (!Values.equal(i1.next(), i2.next()))
                return false;
        return true;
    }

    public int hashCode()
    {
        // Folds each element hash as 31 * h + hash. For example, element hashes 2 and 3 give 31 *
        // (31 + 2) + 3 = 1026.
        int hashCode = 1;
        ElementIterator i = iterator();
        int size = size();
        while (--size >= 0)
            hashCode = 31 * hashCode + Values.hash(i.next());
        return hashCode;
    }

    public abstract int size();

    public final ElementIterator iterator()
    {
        return new ElementIterator()
        {
            private final AbstractElementList list = AbstractElementList.this;
            private int index = 0;
            // The size is captured when the iterator is created, so elements added later are not
            // visited. Calling next past that count throws ElementException.
            private int count = list.size();

            public final boolean hasNext()
            {
                return index < count;
            }

            public final Object next()
            {
                if (index == count)
                    throw new ElementException();
                return list.elementAt(index++);
            }
        };
    }
}
