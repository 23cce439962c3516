/*
 * OkHttp response body over an already prepared BufferedSource, with its length and media-type
 * string supplied by the caller rather than computed.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * 字符串响应主体
 */
public final class StringResponseBody extends ResponseBody {
  @Nullable public final String mediaType;
  public final long length;
  public final BufferedSource bodySource;

  public StringResponseBody(@Nullable String mediaType, long length,
                       BufferedSource bodySource) {
    this.mediaType = mediaType;
    this.length = length;
    this.bodySource = bodySource;
  }

  @Override
  public long contentLength() {
    return length;
  }

  @Override
  public MediaType contentType() {
    MediaType contentType = null;
    // The type string is parsed on every call; an absent or unparseable value gives null, meaning
    // no declared content type.
    if (mediaType != null) {
      contentType = MediaType.parse(mediaType);
    }
    return contentType;
  }

  @Override
  public BufferedSource source() {
    return bodySource;
  }
}
