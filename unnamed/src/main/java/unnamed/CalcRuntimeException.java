/*
 * Unchecked exception for calculator failures, with or without a message.
 */
package unnamed;

public final class CalcRuntimeException extends RuntimeException
{
    public CalcRuntimeException()
    {
        super();
    }

    public CalcRuntimeException(String msg)
    {
        super(msg);
    }
}
