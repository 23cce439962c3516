// Stand-in for the Flutter embedding (not served): what channels talk to the Dart side through.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
