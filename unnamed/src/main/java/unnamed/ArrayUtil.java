/*
 * Wraps the Waba virtual machine array copy in a static method with System.arraycopy's argument
 * order.
 */
package unnamed;

import waba.sys.Vm;

public final class ArrayUtil
{
    public static void arraycopy(Object src, int srcPos, Object dst, int dstPos, int length)
    {
        Vm.copyArray(src, srcPos, dst, dstPos, length);
    }
}
