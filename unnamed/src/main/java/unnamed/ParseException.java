/*
 * Checked exception for parse failures, with or without a message.
 */
package unnamed;

public final class ParseException extends Exception
{
    public ParseException()
    {
        super();
    }

    public ParseException(String msg)
    {
        super(msg);
    }
}
