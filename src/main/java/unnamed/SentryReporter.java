/*
 * Configures the Sentry Android SDK through init and forwards exceptions and events to the global
 * Sentry API. Every entry point returns early when DISABLED is true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import org.jetbrains.annotations.NotNull;

public final class SentryReporter {
    @NotNull
    public static final String TAG = "SentryUtils";

    @NotNull
    public static final String DSN = "http://SENTRY_PUBLIC_KEY@sentry.example/17";

    public static final boolean DISABLED = false;

    @NotNull
    public static final SentryReporter INSTANCE = new SentryReporter();

    /**
     * Sends no screenshots and no default PII, but attaches the view hierarchy and traces user
     * interactions. A traces sample rate of 1.0 samples every transaction.
     */
    public static final void configureOptions(SentryAndroidOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        options.setDsn(DSN);
        options.setAttachScreenshot(false);
        options.setAttachViewHierarchy(true);
        options.setSendDefaultPii(false);
        options.setEnableUserInteractionTracing(true);
        options.setTracesSampleRate(1.0);
        // The before-send hook goes through beforeSend, which returns the event unchanged, so no
        // event is filtered or dropped.
        options.setBeforeSend((event, hint) -> beforeSend(event, hint));
    }

    public static final SentryEvent beforeSend(SentryEvent event, Hint hint) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(hint, "<unused var>");
        return event;
    }

    public final void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (DISABLED) {
            return;
        }

        // The SDK passes its options object to this lambda during initialisation, and
        // configureOptions is applied to it.
        SentryAndroid.init(context, options -> configureOptions(options));
    }

    public final void captureException(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (DISABLED) {
            return;
        }
        // Sends through the global hub that init set up, so init should run before this call.
        Sentry.captureException(throwable);
    }

    public final void captureEvent(@NotNull SentryEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (DISABLED) {
            return;
        }
        Sentry.captureEvent(event);
    }
}
