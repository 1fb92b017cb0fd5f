// kotlin.jvm.internal.FunctionAdapter (readable name)
package internal;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    kotlin.Function getFunctionDelegate();
}
