/*
 * Holds HTTP status codes and header names as constants, plus checks used by a downloader.
 * isCacheable and isDownloadComplete run the same test, one against a live response's headers and
 * one against a stored DownloadFileEntity. Each rejects when the Accept-Ranges value contains
 * "none". Otherwise it compares the bytes held locally with the total length that RequestBodies
 * derives from the size and Content-Range. getHeaderIgnoreCase looks up a header without regard to
 * case, and the nested CacheControlDefaults turns an entity's stored Cache-Control value into a
 * CacheControl, falling back to one shared default.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.pelnotor.nicaifu.http.download.DownloadFileEntity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpConstants {
    /**
     * 继续
     */
    public static final int HTTP_CONTINUE = 100;
    /**
     * 切换协议
     */
    public static final int HTTP_SWITCHING_PROTOCOLS = 101;
    /**
     * 请求已经接受来处理了 但是还没有完成处理
     */
    public static final int HTTP_PROCESSING = 102;

    /**
     * 正常状态
     */
    public static final int HTTP_OK = 200;
    /**
     * 请求已经被成功处理 并创建了新的资源
     */
    public static final int HTTP_CREATED = 201;
    /**
     * 请求已经被接受了 但是处理没有完成
     */
    public static final int HTTP_ACCEPTED = 202;
    /**
     * 返回非权威信息
     */
    public static final int HTTP_NON_AUTHORITATIVE = 203;
    /**
     * 服务器处理请求 但是没有返回任何正文
     */
    public static final int HTTP_NO_CONTENT = 204;
    /**
     * 请求已被处理 客户端应重置文档视图
     */
    public static final int HTTP_RESET_CONTENT = 205;
    /**
     * 部分资源请求已成功
     */
    public static final int HTTP_PARTIAL_CONTENT = 206;
    /**
     * 有多个子请求的情况 每个子请求会被追加在返回当中
     */
    public static final int HTTP_MULTI_STATUS = 207;

    /**
     * 给多个情况 每种情况都对应一个资源
     */
    public static final int HTTP_MULTIPLE_CHOICES = 300;
    /**
     * 被请求的资源已经被移动到URI属性的路径了
     */
    public static final int HTTP_MOVED_PERMANENTLY = 301;
    /**
     * 改变了当前的URL路径
     */
    public static final int HTTP_FOUND = 302;
    /**
     * 建议客户端使用get请求得到它的资源下载事宜
     */
    public static final int HTTP_SEE_OTHER = 303;
    /**
     * 文档没有被改变 客户端可以使用缓存
     */
    public static final int HTTP_NOT_MODIFIED = 304;
    /**
     * 必须通过代理访问被请求的资源
     */
    public static final int HTTP_USE_PROXY = 305;
    /**
     * 目前被请求的资源只是暂时性的从不同的URI响应获取数据
     */
    public static final int HTTP_TEMPORARY_REDIRECT = 307;

    /**
     * 发现错误的请求
     */
    public static final int HTTP_BAD_REQUEST = 400;
    /**
     * 未被授权的
     */
    public static final int HTTP_UNAUTHORIZED = 401;
    /**
     * 为了以后的使用
     */
    public static final int HTTP_PAYMENT_REQUIRED = 402;
    /**
     * 服务器拒绝请求 资源不被允许获取
     */
    public static final int HTTP_FORBIDDEN = 403;
    /**
     * 未发现被请求的资源
     */
    public static final int HTTP_NOT_FOUND = 404;
    /**
     * 请求的方法不被允许
     */
    public static final int HTTP_METHOD_NOT_ALLOWED = 405;
    /**
     * 无法根据请求的内容特性返回可接受的内容
     */
    public static final int HTTP_NOT_ACCEPTABLE = 406;
    /**
     * 需要代理授权
     */
    public static final int HTTP_PROXY_AUTH_REQUIRED = 407;
    /**
     * 超时请求
     */
    public static final int HTTP_REQUEST_TIMEOUT = 408;
    /**
     * 请求与资源的当前状态冲突
     */
    public static final int HTTP_CONFLICT = 409;
    /**
     * 被请求的资源不可获得 没有可用的当前资源或者服务器不知道重定向后的地址
     */
    public static final int HTTP_GONE = 410;
    /**
     * Content-Length 头 没有被定义服务器不接受请求
     */
    public static final int HTTP_LENGTH_REQUIRED = 411;
    /**
     * 为被请求的资源指定先决条件 在服务器上测试失败
     */
    public static final int HTTP_PRECONDITION_FAILED = 412;
    /**
     * 请求实体过大
     */
    public static final int HTTP_REQUEST_ENTITY_TOO_LARGE = 413;
    /**
     * URI太长了 服务器可以不接受请求
     */
    public static final int HTTP_REQUEST_URI_TOO_LONG = 414;
    /**
     * 不支持的媒体类型
     */
    public static final int HTTP_UNSUPPORTED_MEDIA_TYPE = 415;
    /**
     * 请求的范围无法满足
     */
    public static final int HTTP_REQUESTED_RANGE_NOT_SATISFIABLE = 416;
    /**
     * 请求头中Expect这个header字段的值不对
     */
    public static final int HTTP_EXPECTATION_FAILED = 417;

    public static final int HTTP_419 = 419;

    public static final int HTTP_420 = 420;

    /**
     * 请求格式正确 但是无法处理
     */
    public static final int HTTP_UNPROCESSABLE_ENTITY = 422;

    /**
     * 资源已经被锁定
     */
    public static final int HTTP_LOCKED = 423;
    /**
     * 由于之前的请求失败 当前请求失败
     */
    public static final int HTTP_FAILED_DEPENDENCY = 424;
    /**
     * 服务器内部错误
     */
    public static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    /**
     * 服务器不支持请求所需的功能
     */
    public static final int HTTP_NOT_IMPLEMENTED = 501;
    /**
     * 作为网关的服务器从上游收到无效响应
     */
    public static final int HTTP_BAD_GATEWAY = 502;
    /**
     * 服务器暂时无法处理请求
     */
    public static final int HTTP_SERVICE_UNAVAILABLE = 503;
    /**
     * 作为网关的服务器未能及时从上游得到响应
     */
    public static final int HTTP_GATEWAY_TIMEOUT = 504;
    /**
     * 服务器不支持使用的http协议
     */
    public static final int HTTP_VERSION_NOT_SUPPORTED = 505;
    /**
     * 服务器无法存储完成请求所需的内容
     */
    public static final int HTTP_INSUFFICIENT_STORAGE = 507;

    /**
     * Connection 头字段名
     */
    public static final String HEADER_CONNECTION = "Connection";
    /**
     * Connection 的值
     */
    public static final String VALUE_KEEP_ALIVE = "Keep-Alive";
    /**
     * Cache-Control 头字段名
     */
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    /**
     * http cache control noCache
     */
    public static final String VALUE_NO_CACHE = "No-Cache";
    /**
     * Pragma 头字段名
     */
    public static final String HEADER_PRAGMA = "Pragma";
    /**
     * Accept-Encoding 头字段名
     */
    public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    /**
     * Accept encoding 头字段值
     */
    public static final String VALUE_GZIP_DEFLATE_BR = "gzip, deflate, br";
    /**
     * Accept-Ranges 头字段名
     */
    public static final String HEADER_ACCEPT_RANGES = "Accept-Ranges";
    /**
     * Content-Encoding 头字段名
     */
    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
    /**
     * Content-Type 头字段名
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * Content-Length 头字段名
     */
    public static final String HEADER_CONTENT_LENGTH = "Content-Length";
    /**
     * Content-Range 头字段名
     */
    public static final String HEADER_CONTENT_RANGE = "Content-Range";
    /**
     * Expires 头字段名
     */
    public static final String HEADER_EXPIRES = "Expires";
    /**
     * If-Modified-Since 头字段名
     */
    public static final String HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";
    /**
     * Last-Modified 头字段名
     */
    public static final String HEADER_LAST_MODIFIED = "Last-Modified";
    /**
     * Content-Transfer-Enconding 头字段名
     */
    public static final String HEADER_CONTENT_TRANSFER_ENCODING = "Content-Transfer-Enconding";
    /**
     * Transfer-Enconding 头字段名
     */
    public static final String HEADER_TRANSFER_ENCODING = "Transfer-Enconding";
    /**
     * ETag 头字段名
     */
    public static final String HEADER_ETAG = "ETag";
    /**
     * If-None-Match 头字段名
     */
    public static final String HEADER_IF_NONE_MATCH = "If-None-Match";
    /**
     * Range 头字段名
     */
    public static final String HEADER_RANGE = "Range";
    /**
     * If-Range 头字段名
     */
    public static final String HEADER_IF_RANGE = "If-Range";
    /**
     * Date 头字段名
     */
    public static final String HEADER_DATE = "Date";
    /**
     * Referer 头字段名
     */
    public static final String HEADER_REFERER = "Referer";
    /**
     * Content-MD5 头字段名
     */
    public static final String HEADER_CONTENT_MD5 = "Content-Md5";

    /**
     * Only 200 and 206 responses can qualify; any other code returns false without reading
     * headers. For example, a 206 whose computed total is 2048 passes only when getCurrentSize
     * also reports 2048, while 2000 returns false.
     */
    public static boolean isCacheable(int responseCode, DownloadResponse downloadResponse) {
        if (responseCode == HTTP_OK || responseCode == HTTP_PARTIAL_CONTENT) {
            Map<String, String> headers = downloadResponse.getHeaders();
            // The value read here is the Accept-Ranges one, and the test below is a case-sensitive
            // substring match, so "none" rejects but "None" does not.
            String cacheControlStr = RequestBodies.getAcceptRanges(headers);
            String fileSizeStr = RequestBodies.getFileSize(headers);
            //先判断是否支持范围请求
            if (!TextUtils.isEmpty(cacheControlStr) && cacheControlStr.contains("none")) {
                return false;
            }
            //再判断是否缓存完整
            String contentRangStr = RequestBodies.getContentRange(headers);
            long fileSize = RequestBodies.parseFileSize(fileSizeStr);
            // computeTotalLength receives the raw Content-Range text, its parsed form and the
            // parsed size, with the size passed twice; its result is the length the local copy
            // must match.
            long entityCurrentLength = RequestBodies.computeTotalLength(contentRangStr, fileSize, RequestBodies.parseContentRange(contentRangStr), fileSize);
            long fileCurrentSize = RequestBodies.getCurrentSize(downloadResponse);
            // A negative current size returns false even if the computed total were also negative.
            if (fileCurrentSize < 0) {
                return false;
            }
            // Exact equality is required, so a local copy larger than the computed total also
            // fails.
            return fileCurrentSize == entityCurrentLength;
        }
        return false;
    }

    /**
     * 判断entity是否下载完整
     */
    public static boolean isDownloadComplete(DownloadFileEntity entity) {
        if (entity == null) {
            return false;
        }
        // Same test as isCacheable but read from the stored entity fields, with no status-code
        // gate.
        String acceptRangeStr = entity.getAcceptRanges();
        String fileSizeStr = entity.getFileSize();
        //先判断是否支持范围请求
        if (!TextUtils.isEmpty(acceptRangeStr) && acceptRangeStr.contains("none")) {
            return false;
        }
        //再判断是否缓存完整
        String contentRangStr = entity.getContentRange();
        long fileSize = RequestBodies.parseFileSize(fileSizeStr);
        long entityCurrentLength = RequestBodies.computeTotalLength(contentRangStr, fileSize, RequestBodies.parseContentRange(contentRangStr), fileSize);
        // Long.parseLong throws NumberFormatException when the stored current size is null or not
        // a decimal number, so such an entity raises instead of returning false.
        long fileCurrentSize = Long.parseLong(entity.getFileCurrentSize());
        if (fileCurrentSize < 0) {
            return false;
        }
        // As in isCacheable, the stored size must equal the computed total exactly.
        return fileCurrentSize == entityCurrentLength;
    }

    /**
     * 获取指定header的value,不区分大小写
     */
    public static String getHeaderIgnoreCase(Map<String, String> headers, String header) {
        // headers must not be null, since keySet is called before any check; an empty map returns
        // null.
        Set<String> keys = headers.keySet();
        if (keys == null || keys.isEmpty()) {
            return null;
        }
        // A null or empty header name returns null; the empty-map check above runs first.
        if (TextUtils.isEmpty(header)) {
            return null;
        }
        Iterator<String> iterator = keys.iterator();
        header = header.toLowerCase();
        // Keeps the do-while from calling next() on an empty iterator.
        if (!iterator.hasNext()) {
            return null;
        }
        // Linear scan that returns the value of the first key, in the map's iteration order, equal
        // to the name ignoring case. For example, with "content-type" mapped to "text/html",
        // asking for "Content-Type" returns "text/html"; no match returns null.
        do {
            String lowerKey = iterator.next();
            if (lowerKey.equalsIgnoreCase(header)) {
                return headers.get(lowerKey);
            }
        } while (iterator.hasNext());
        return null;
    }

    /**
     * 缓存规则相关参数内部类
     */
    public static class CacheControlDefaults {

        /**
         * Mode codes 0, 1 and 2 are plain ints; parseCacheControl does not read them.
         */
        public static final int CACHE_MODE_NONE = 0;
        public static final int CACHE_MODE_PRIVATE = 1;
        public static final int CACHE_MODE_PUBLIC = 2;
        /**
         * Built once when the class loads, using the builder's defaults; every fallback below
         * returns this same instance, so callers share it.
         */
        public static final CacheControl DEFAULT_CACHE_CONTROL = new CacheControl.CacheControlBuilder().build();

        public static CacheControl getDefaultCacheControl() {
            return DEFAULT_CACHE_CONTROL;
        }

        /**
         * 根据下载实体中的数据生成缓存规则
         */
        public static CacheControl parseCacheControl(DownloadFileEntity fileEntity) {
            // A null entity, or a null or empty stored header, falls back to the shared default
            // without parsing.
            if (fileEntity == null) {
                return DEFAULT_CACHE_CONTROL;
            }
            String cacheControlHeader = fileEntity.getCacheControl();
            if (TextUtils.isEmpty(cacheControlHeader)) {
                return DEFAULT_CACHE_CONTROL;
            }
            // The single stored value is put into a one-entry map under the Cache-Control name so
            // it can go through the map-based CacheControl.parse.
            Map<String, String> headers = new ArrayMap<>();
            headers.put(HEADER_CACHE_CONTROL, cacheControlHeader);
            return CacheControl.parse(headers);
        }
    }
}
