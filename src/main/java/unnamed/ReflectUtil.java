package unnamed;

import java.lang.reflect.Method;

/**
 * Reflection helpers: calling a static method by name, and the parameter type that matches a
 * value from a JSON array.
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

    /**
     * Boxed numbers and booleans map to their primitive types (as bridge methods declare them);
     * JSON null to Object.
     */
    public static Class<?> getArgumentType(Object arg) {
        if (arg == null || arg == org.json.JSONObject.NULL) {
            return Object.class;
        }
        if (arg instanceof Integer) {
            return int.class;
        }
        if (arg instanceof Long) {
            return long.class;
        }
        if (arg instanceof Double) {
            return double.class;
        }
        if (arg instanceof Boolean) {
            return boolean.class;
        }
        return arg.getClass();
    }
}
