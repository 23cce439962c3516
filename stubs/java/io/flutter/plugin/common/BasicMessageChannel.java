// Stand-in for the Flutter embedding (not served): a named channel to the Dart side. No Dart
// side runs here, so no message arrives on it and a sent message gets no reply.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
    }

    public void setMessageHandler(MessageHandler<T> handler) {
    }

    public void send(T message, Reply<T> callback) {
    }
}
