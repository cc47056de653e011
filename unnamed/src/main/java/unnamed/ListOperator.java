/*
 * Gathers every argument into a new VectorValue in argument order.
 */
package unnamed;

public final class ListOperator extends Operator
{
    public ListOperator()
    {
        this.arity = -1;
    }

    public final void evaluate(EvalStack stack) throws EvalException
    {
        checkArgs(stack);
        if (argCount < 1)
            throw new EvalException("Empty list");
        VectorValue list = new VectorValue(argCount);
        list.setLength(argCount);
        // Fills from the last index because the stack top is the last argument. For example, 1, 2,
        // 3 pops 3 into index 2.
        for (int i = argCount - 1; i >= 0; i--)
            list.set(stack.pop(), i);
        stack.push(list);
    }
}
