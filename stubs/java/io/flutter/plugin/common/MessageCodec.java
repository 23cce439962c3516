// Stand-in for the Flutter embedding (not served): the codec type of a channel's messages.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
