/*
 * Variadic addition that folds every popped argument into one sum. Reals add, complex values add
 * by component, and a complex mixed with a real keeps its imaginary part. Two strings concatenate,
 * and any other pairing throws EvalException.
 */
package unnamed;

public final class AddOperator extends Operator
{
    public AddOperator()
    {
        this.arity = -1;
    }

    @Override
    public final void evaluate(EvalStack stack) throws EvalException
    {
        checkArgs(stack);
        // The first pop is the last argument, and each earlier argument is applied on its left, so
        // the original order holds. For example, "a", "b", "c" pops c, then gives "bc", then
        // "abc".
        Object arg = stack.pop();
        for (int i = 1; i < argCount; i++)
            arg = apply(stack.pop(), arg);
        stack.push(arg);
    }

    public final Object apply(Object arg1, Object arg2) throws EvalException
    {
        // Operand order only matters for strings. A real on the left of a complex value is swapped
        // into addComplexReal, which is fine because numeric addition commutes.
        if (arg1 instanceof ComplexValue)
        {
            if (arg2 instanceof ComplexValue)
                return addComplex((ComplexValue)arg1, (ComplexValue)arg2);
            else if (arg2 instanceof RealValue)
                return addComplexReal((ComplexValue)arg1, (RealValue)arg2);
        }
        else if (arg1 instanceof RealValue)
        {
            if (arg2 instanceof ComplexValue)
                return addComplexReal((ComplexValue)arg2, (RealValue)arg1);
            else if (arg2 instanceof RealValue)
                return addReal((RealValue)arg1, (RealValue)arg2);
        }
        else if (arg1 instanceof String && arg2 instanceof String)
        {
            return ((String)arg1) + ((String)arg2);
        }
        throw new EvalException("Invalid parameter type");
    }

    public static NumberValue addReal(RealValue arg1, RealValue arg2)
    {
        return new NumberValue(arg1.value() + arg2.value());
    }

    private static ComplexValue addComplex(ComplexValue arg1, ComplexValue arg2)
    {
        return new ComplexValue(arg1.real + arg2.real, arg1.imag + arg2.imag);
    }

    private static ComplexValue addComplexReal(ComplexValue arg1, RealValue arg2)
    {
        return new ComplexValue(arg1.real + arg2.value(), arg1.imag);
    }
}
