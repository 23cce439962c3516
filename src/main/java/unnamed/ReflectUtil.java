package unnamed;

import java.lang.reflect.Method;

/**
 * Calls a static method by name through reflection, allowing non-public methods.
 */
public class ReflectUtil {

    public static Object invokeMethod(Class<?> type, String name, Object... args) throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
