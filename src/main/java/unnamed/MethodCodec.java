/*
 * Converts method calls and their replies to and from ByteBuffers. A caller encodes a MethodCall
 * and decodes the reply envelope. A handler decodes the call and encodes a success envelope with
 * the result, or an error envelope with code, message, details and optionally a stack trace.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MethodCodec {
    @NonNull
    MethodCall decodeMethodCall(@NonNull ByteBuffer methodCallBytes);

    @NonNull
    ByteBuffer encodeErrorEnvelope(
            @NonNull String errorCode,
            @Nullable String errorMessage,
            @Nullable Object errorDetails
    );

    @NonNull
    ByteBuffer encodeSuccessEnvelope(@Nullable Object result);

    @NonNull
    Object decodeEnvelope(@NonNull ByteBuffer envelope);

    @NonNull
    ByteBuffer encodeMethodCall(@NonNull MethodCall methodCall);

    @NonNull
    ByteBuffer encodeErrorEnvelopeWithStacktrace(
            @NonNull String errorCode,
            @Nullable String errorMessage,
            @Nullable Object errorDetails,
            @Nullable String errorStacktrace
    ) throws IOException;
}
