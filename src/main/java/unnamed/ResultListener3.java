/*
 * Receives a request's outcome: onResponse with error info and response, onFailure with error info
 * only.
 */
package unnamed;

/**
 * 结果监听接口
 */
public interface ResultListener3 {

    /**
     * 执行响应动作
     */
    void onResponse(Request2<?> request, ErrorInfo errorInfo,
                           Response2<?> response);

    void onFailure(Request2<?> request, ErrorInfo errorInfo);
}
