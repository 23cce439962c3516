/*
 * Wraps a view as a refresh header. For a wrapped view that is KernelInitializable, onInitialized
 * hands it a dynamic proxy of RefreshLayoutKernel whose invocation handler is this adapter. For
 * other views it applies the height from SmartRefreshLayout.LayoutParams directly. Before kernel
 * is set, proxy calls that return RefreshLayoutKernel are recorded into three Method fields, in
 * call order. Afterwards those methods are routed to applyHeight, finish and applyFlag on the real
 * kernel, and every other method is forwarded by reflection.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RefreshHeaderAdapter extends WrappedViewBase implements RefreshToggleable, InvocationHandler {

    public RefreshLayoutKernel kernel;
    public RefreshHeaderAdapter(View view) {
        super(view);
    }


    @Override
    public boolean setRefreshEnabled(boolean enabled) {
        // Forwards the toggle when the wrapped view supports it, but always reports false.
        if (mWrappedView instanceof RefreshToggleable) {
            ((RefreshToggleable) mWrappedView).setRefreshEnabled(enabled);
        }
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshLayoutKernel kernelProxy, int height, int maxDragHeight) {
        if (mWrappedView instanceof KernelInitializable) {
            // 先通过代理调用三个方法，由 invoke 记录下对应的 Method，之后再转发给真正的 kernel
            RefreshLayoutKernel proxy = (RefreshLayoutKernel) Proxy.newProxyInstance(
                    RefreshLayoutKernel.class.getClassLoader(),
                    new Class[]{RefreshLayoutKernel.class},
                    this);
            // These three calls must run while kernel is still null, and in this order, so that
            // they fill setHeightMethod, finishMethod and setFlagMethod respectively. They are
            // recorded only if they return RefreshLayoutKernel.
            proxy.requestHeight(0);
            proxy.requestFinish();
            proxy.requestFlag(false);
            // Setting kernel after the recording switches the proxy from recording to forwarding.
            this.kernel = kernelProxy;
            ((KernelInitializable) mWrappedView).onInitialized(proxy, height, maxDragHeight);
        }else {
            ViewGroup.LayoutParams lp = mWrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernelProxy.applyHeight(((SmartRefreshLayout.LayoutParams) lp).a);
            }
        }

    }

    public Method setHeightMethod;
    public Method finishMethod;
    public Method setFlagMethod;
    @Override
    public Object invoke(Object self,  Method method,  Object[] args) throws Throwable {
        Object result = null;
        //执行原函数
        if (kernel != null){
            if (method.equals(setHeightMethod)){
                kernel.applyHeight((Integer) args[0]);
            }else if (method.equals(finishMethod)){
                kernel.finish();
            }else if (method.equals(setFlagMethod)){
                kernel.applyFlag((Boolean) args[0]);
            }else {
                // Any unrecorded method runs reflectively on the real kernel with the same
                // arguments.
                result = method.invoke(kernel, args);
            }
        }
        // A method returning the kernel type returns the proxy itself, so chained calls keep going
        // through this handler.
        if (method.getReturnType().equals(RefreshLayoutKernel.class)){
            if (kernel == null){
                if (RefreshLayoutKernel.class.equals(method.getDeclaringClass())){
                    if (setHeightMethod == null){
                        setHeightMethod = method;
                    }else if (finishMethod == null){
                        finishMethod = method;
                    }else if (setFlagMethod == null){
                        setFlagMethod = method;
                    }
                }
            }
            result = self;
        }
        return result;
    }

}
