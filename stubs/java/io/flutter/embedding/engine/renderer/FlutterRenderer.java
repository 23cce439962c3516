// Stand-in for the Flutter embedding (not served): the engine's renderer; nothing renders here.
package io.flutter.embedding.engine.renderer;

public class FlutterRenderer {
}
