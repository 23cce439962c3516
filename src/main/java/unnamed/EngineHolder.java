package unnamed;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.flutter.BasicMessageBridge;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app-wide (GLOBAL scope) Flutter engine, made on first need with its message channel.
 */
public class EngineHolder {

    private static FlutterEngine engine;

    public static synchronized boolean isReady() {
        return engine != null;
    }

    public static synchronized void initialize() {
        if (engine == null) {
            engine = new FlutterEngine(NcfApplication.getApplication());
        }
        BasicMessageBridge.INSTANCE.initDefaultChannel(engine);
    }
}
