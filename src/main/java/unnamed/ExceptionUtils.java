/*
 * Converts checked exceptions into unchecked ones, and creates or throws exceptions of a
 * caller-chosen type by reflection. Reflective creation needs a public constructor that takes one
 * String. When that fails, newExceptionInstance prints the stack trace and returns null, while
 * throwNewInstance throws a plain Exception instead.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ExceptionUtils {
    /**
     * The result is returned, not thrown. Reflection failures become IllegalArgumentException, and
     * InvocationTargetException is unwrapped to its target. Other unchecked exceptions pass
     * through as they are, and any remaining checked exception is wrapped with a fixed message.
     */
    public static RuntimeException wrapAsRuntime(Exception e) {
        // IllegalArgumentException is itself a RuntimeException, so this check must come before
        // the pass-through below, or it would be returned unwrapped.
        if (((e instanceof IllegalAccessException) || (e instanceof IllegalArgumentException)) || (e instanceof NoSuchMethodException)) {
            return new IllegalArgumentException(e);
        }
        if (e instanceof InvocationTargetException) {
            return new RuntimeException(((InvocationTargetException) e).getTargetException());
        }
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        return new RuntimeException("Unexpected Checked Exception.", e);
    }

    public static Exception newExceptionInstance(String message, Class<? extends Exception> exceptionType) {
        // 1. 检查异常类型是否为 null
        if (exceptionType == null) {
            return null; // 类型不存在，直接返回 null
        }

        try {
            // 2. 创建异常实例（假设异常有 String 参数的构造函数）
            Constructor<? extends Exception> constructor = exceptionType.getConstructor(String.class);
            Exception exception = constructor.newInstance(message);

            // 3. 返回新创建的异常实例
            if (null != exception) {
                return exception;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 4. 如果出现任何异常或未创建实例，返回 null
        return null;
    }

    public static void throwException(String message) throws Exception {
        throw new Exception(message);
    }

    /**
     * 通过反射创建异常实例并抛出它
     *
     * @param message       异常信息
     * @param exceptionType 需要抛出的异常类型，如果为 null 则不抛出
     */
    public static void throwNewInstance(String message, Class<? extends Exception> exceptionType) throws Exception {
        // 检查异常类型是否为 null
        if (exceptionType != null) {
            Exception exception;
            try {
                // 使用反射创建异常实例
                Constructor<? extends Exception> constructor = exceptionType.getConstructor(String.class);
                // Any reflection failure is reported as a plain Exception carrying the message,
                // with the reflection failure as the cause.
                exception = constructor.newInstance(message);
                if (exception == null) {
                    return;
                }

            } catch (Exception e) {
                throw new Exception(message, e); // 创建失败时抛出通用异常
            }

            // 抛出异常
            throw exception;
        }
    }
    public static void throwWithCause(String message, Throwable cause) throws Exception {
        throw new Exception(message, cause);
    }

}
