// Stand-in for the Flutter embedding (not served): the result of a method call from Dart.
package io.flutter.plugin.common;

public final class MethodChannel {
    private MethodChannel() {
    }

    public interface Result {
        void success(Object result);
    }
}
