/*
 * Runs liveness verification tasks: a task may first upload its content through UploadService,
 * then starts verification through VerifyService with its params map. Callbacks added to a task
 * are reached through callbackProxy, which setParams stores in params under zimValidateCallback
 * and which the upload code also calls, so one event fans out to every registered callback. Tasks
 * wait in the static taskQueue, highest priority first. runNextTask takes the head and starts the
 * next one on each success, while an error, server error, validation failure or next-verify result
 * clears the rest. Set params and content config before a task is queued or started.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 活体任务对象
 */

public class VerifyTask {

    public static final int RETRY_CODE = 2;
    public static final int NO_RETRY_CODE = -1;

    public static final String TAG = "VerifyTask";
    public Runnable runnable;
    /**
     * Default -1. addTask puts higher priorities first, so a task without setPriority queues
     * behind any task with priority 0 or more.
     */
    public int priority = -1;
    /**
     * Besides the caller's entries, this map carries the zimValidateCallback, callback and
     * ossErrorRetry entries that this class writes or reads.
     */
    public Map<String, Object> params;
    /**
     * When this is null or holds no contents, startUpload skips the upload and goes straight to
     * verification.
     */
    public ContentConfig contentConfig;
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot, and callbacks added during
     * dispatch do not disturb the loop already running.
     */
    public List<ValidateCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * 任务队列
     */
    public static volatile List<VerifyTask> taskQueue = new CopyOnWriteArrayList<>();

    /**
     * Sends each event to every registered callback. The four upload hooks reach only callbacks
     * that extend ValidateCallbackAdapter; plain ValidateCallback instances get only the base
     * events.
     */
    public ValidateCallbackAdapter callbackProxy = new ValidateCallbackAdapter() {
        @Override
        public boolean onContentUploadFailed(VerifyTask task, List<Pair<Integer, String>> uploadFailCodeList) {
            // Each adapter's answer overwrites the previous one, so the result is the last
            // adapter's answer, or false when no adapter is registered.
            boolean handle = false;
            for (ValidateCallback callback : callbacks) {
                if (callback instanceof ValidateCallbackAdapter) {
                    handle = ((ValidateCallbackAdapter) callback).onContentUploadFailed(VerifyTask.this, uploadFailCodeList);
                }
            }
            return handle;
        }

        @Override
        public void onContentUploadSuccess() {
            for (ValidateCallback callback : callbacks) {
                if (callback instanceof ValidateCallbackAdapter) {
                    ((ValidateCallbackAdapter) callback).onContentUploadSuccess();
                }
            }
        }

        @Override
        public void onError(String code, String msg) {
            for (ValidateCallback callback : callbacks) {
                callback.onError(code, msg);
            }
        }

        @Override
        public boolean onExtraContentUploadFailed() {
            // Same rule as onContentUploadFailed: the last adapter's answer is returned, or false
            // when there is none.
            boolean handle = false;
            for (ValidateCallback callback : callbacks) {
                if (callback instanceof ValidateCallbackAdapter) {
                    handle = ((ValidateCallbackAdapter) callback).onExtraContentUploadFailed();
                }
            }
            return handle;
        }

        @Override
        public void onExtraContentUploadSuccess() {
            for (ValidateCallback callback : callbacks) {
                if (callback instanceof ValidateCallbackAdapter) {
                    ((ValidateCallbackAdapter) callback).onExtraContentUploadSuccess();
                }
            }
        }

        @Override
        public void onNextVerify(int errorCode, String token) {
            for (ValidateCallback callback : callbacks) {
                callback.onNextVerify(errorCode, token);
            }
        }

        @Override
        public void onServerError(String code, String msg) {
            for (ValidateCallback callback : callbacks) {
                callback.onServerError(code, msg);
            }
        }

        @Override
        public void onSuccess() {
            for (ValidateCallback callback : callbacks) {
                callback.onSuccess();
            }
        }

        @Override
        public void onValidateFail(String contentType, String code, String msg) {
            for (ValidateCallback callback : callbacks) {
                callback.onValidateFail(contentType, code, msg);
            }
        }
    };

    /**
     * 获取任务队列
     */
    public static List<VerifyTask> getTaskQueue() {
        return taskQueue;
    }

    /**
     * 添加任务
     *
     * @param task
     */
    public static void addTask(VerifyTask task) {
        // A null task is ignored.
        if (task != null) {
            taskQueue.add(task);
            if (taskQueue.size() > 1) {
                // Sorts highest priority first. Collections.sort is stable, so tasks of equal
                // priority keep the order they were added in. Example: adding priorities 1, 5, 1
                // gives 5, 1, 1, with the two 1s in arrival order.
                Collections.sort(taskQueue, new Comparator<VerifyTask>() {
                    @Override
                    public int compare(VerifyTask t1, VerifyTask t2) {
                        return t2.getPriority() - t1.getPriority();
                    }
                });
            }
        }
    }

    /**
     * 清除任务
     */
    public static void clearTasks() {
        if (taskQueue.size() > 0) {
            // Records how many waiting tasks are being discarded before the queue is emptied.
            RecordService.getInstance().recordEvent(2, TAG, "leftTask", String.valueOf(taskQueue.size()));
        }
        taskQueue.clear();
    }

    /**
     * 取出并执行队列中的下一个任务，成功时继续执行剩余任务
     *
     * @return 是否有任务被执行
     */
    public static boolean runNextTask(final ValidateCallbackAdapter callback) {
        if (taskQueue.size() > 0) {
            // The head is removed before it starts, so getTaskQueue().size() inside the callbacks
            // counts only tasks still waiting.
            VerifyTask task = taskQueue.remove(0);
            // The wrapper joins the task's own callbacks, so it hears the same events as any other
            // registered callback through callbackProxy. Each event is recorded with the number of
            // tasks still waiting.
            task.addCallback(new ValidateCallbackAdapter() {
                @Override
                public boolean onContentUploadFailed(VerifyTask verifyTask, List<Pair<Integer, String>> list) {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onContentUploadFailed",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        return callback.onContentUploadFailed(verifyTask, list);
                    }
                    // With no outer callback the adapter default returns false, leaving the
                    // failure unhandled so uploadOssContent runs its own failure steps.
                    return super.onContentUploadFailed(verifyTask, list);
                }

                @Override
                public void onContentUploadSuccess() {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onContentUploadSuccess",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        callback.onContentUploadSuccess();
                    }
                    super.onContentUploadSuccess();
                }

                @Override
                public void onError(String code, String msg) {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onError",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    // An error ends the chain: the waiting tasks are dropped after the outer
                    // callback has been told.
                    clearTasks();
                }

                @Override
                public boolean onExtraContentUploadFailed() {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onExtraContentUploadFailed",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        return callback.onExtraContentUploadFailed();
                    }
                    return super.onExtraContentUploadFailed();
                }

                @Override
                public void onExtraContentUploadSuccess() {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onExtraContentUploadSuccess",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        callback.onExtraContentUploadSuccess();
                    }
                    super.onExtraContentUploadSuccess();
                }

                @Override
                public void onNextVerify(int errorCode, String token) {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onNextVerify",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        callback.onNextVerify(errorCode, token);
                    }
                    clearTasks();
                }

                @Override
                public void onServerError(String code, String msg) {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onServerError",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        callback.onServerError(code, msg);
                    }
                    clearTasks();
                }

                @Override
                public void onSuccess() {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onSuccess",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    // Chain step: while tasks are waiting, the next one starts with the same outer
                    // callback and the outer onSuccess is held back. Example with three queued
                    // tasks: the outer onSuccess fires once, after the third task succeeds.
                    if (getTaskQueue().size() > 0) {
                        runNextTask(callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    clearTasks();
                }

                @Override
                public void onValidateFail(String contentType, String code, String msg) {
                    RecordService.getInstance().recordEvent(2, TAG, "status", "onValidateFail",
                            "leftTask", String.valueOf(getTaskQueue().size()));
                    if (callback != null) {
                        callback.onValidateFail(contentType, code, msg);
                    }
                    clearTasks();
                }
            });
            // No APICallback is given, so this task's progress is reported only through
            // callbackProxy and the wrapper above.
            task.startUpload(null);
            // true means a task was started, not that it succeeded.
            return true;
        }
        return false;
    }

    /**
     * Returns this for chaining. Duplicates are kept, and each registration receives every event.
     */
    public VerifyTask addCallback(ValidateCallback callback) {
        callbacks.add(callback);
        return this;
    }

    /**
     * 获取任务执行前运行的Runnable
     */
    public Runnable getRunnable() {
        return runnable;
    }

    /**
     * 获取任务优先级
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 根据错误码获取errCode
     *
     * @param code 上传错误码
     */
    public final String errorCodeOf(int code) {
        // Maps a raw upload error code to the string reported upward. Codes 0, 1, 2, 5 and 6 have
        // their own strings, and any other code, such as 3, gives Z1012. Example: code 2 gives
        // Z5113.
        if (code == 0) {
            return "Z6004";
        } else if (code == 2) {
            return "Z5113";
        } else if (code == 1) {
            return "Z5112";
        } else if (code == 5) {
            return "Z5114";
        } else if (code == 6) {
            return "Z5116";
        }
        return "Z1012";
    }

    /**
     * 获取参数
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public VerifyTask setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    public VerifyTask setContentConfig(ContentConfig contentConfig) {
        this.contentConfig = contentConfig;
        return this;
    }

    /**
     * 设置后端接口校验参数
     */
    public VerifyTask setParams(Map<String, Object> params) {
        this.params = params;
        try {
            // Takes any caller-supplied callback out of the map and registers it. A value of
            // another type fails the cast; the throwable is recorded and setup continues.
            if (params.containsKey("zimValidateCallback")) {
                this.addCallback((ValidateCallback) params.remove("zimValidateCallback"));
            }
        } catch (Throwable throwable) {
            RecordService.getInstance().recordException(throwable);
        }
        // params must not be null here. After this put, whatever reads zimValidateCallback
        // receives the proxy, and the caller's original callback still gets its events through it.
        params.put("zimValidateCallback", this.callbackProxy);
        return this;
    }

    /**
     * 上传OSS内容
     */
    public void startUpload(APICallback<List<Pair<Integer, String>>> callback) {
        // With nothing to upload, verification starts at once on the calling thread; otherwise the
        // upload is handed to ThreadUtils.execute.
        if (contentConfig == null || contentConfig.getContents() == null ||
                contentConfig.getContents().size() <= 0) {
            verifyNow();
        } else {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // The callback given to startUpload is used only when an upload failure is
                    // left unhandled.
                    uploadOssContent(callback);
                }
            });
        }
    }

    /**
     * 上传OSS内容
     */
    @SuppressWarnings("unchecked")
    public final void uploadOssContent(APICallback<List<Pair<Integer, String>>> callback) {
        // A missing config is only recorded; no callback is told.
        if (contentConfig == null) {
            RecordService.getInstance().recordEvent(2, TAG, "errMsg", "uploadOSSContentNull");
            return;
        }

        // 清空之前所有的信息
        UploadService.getInstance().clear();
        // 添加需要上传的内容
        if (contentConfig.getContents() != null && contentConfig.getContents().size() > 0) {
            // Main contents are queued first. Extra contents join the same upload only when the
            // config asks for them.
            for (UploadService.UploadContent content : contentConfig.getContents()) {
                UploadService.getInstance().addContent(content);
            }
        }
        if (contentConfig.isUploadExtraContent()) {
            if (contentConfig.getExtraContents() != null && contentConfig.getExtraContents().size() > 0) {
                for (UploadService.UploadContent content : contentConfig.getExtraContents()) {
                    UploadService.getInstance().addContent(content);
                }
            }
        }

        // 开始上传OSS
        UploadService.getInstance().upload(new UploadService.AbstractUploadCallback() {

            // Per-upload state: the failures still standing as code and content-id pairs, the
            // distinct error strings seen, and the most recent mapped error string.
            private List<Pair<Integer, String>> uploadFailCodeList = new CopyOnWriteArrayList<>();
            private Set<String> failCodeSet = new CopyOnWriteArraySet<>();
            private String errorCode = "Z6004";

            @Override
            public void onErrorMessage(String[] messages) {
                if (messages != null) {
                    RecordService.getInstance().recordEvent(2, "uploadFilesError", messages);
                }
            }

            @Override
            public boolean onUploadSuccess(int code, String msg, String file, String contentId) {
                // A content id that later uploads successfully drops its earlier failure entries,
                // so a retried item is not counted as failed in onFinish.
                if (contentId != null) {
                    List<Pair<Integer, String>> tempList = new ArrayList<>();
                    for (Pair<Integer, String> pair : uploadFailCodeList) {
                        if (contentId.equals(pair.second)) {
                            tempList.add(pair);
                        }
                    }
                    uploadFailCodeList.removeAll(tempList);
                }

                return false;
            }

            @Override
            public boolean onUploadError(int code, String msg, String file, String errMsg, String contentId) {

                // 其他的错误码使用默认值
                errorCode = errorCodeOf(code);
                // Each failure is kept as the raw upload code paired with its content id, which
                // may be null.
                uploadFailCodeList.add(new Pair<Integer, String>(code, contentId));
                OSSConfig conf = SdkConfig.getInstance().getOssConfig();
                // Files whose names start with the configured chameleon prefix report Z6005
                // instead of the mapped code, and only Z6005 goes into failCodeSet for them.
                if (file != null &&
                        conf != null && !TextUtils.isEmpty(conf.chameleonFileNamePrefix) &&
                        file.startsWith(conf.chameleonFileNamePrefix)) {
                    errorCode = "Z6005";
                    failCodeSet.add("Z6005");
                } else {
                    failCodeSet.add(errorCode);
                }

                RecordService.getInstance().recordEvent(4, "ossUploadFileError",
                        "idx", "" + code, "fileName", file,
                        "errMsg", errMsg, "errCode", errorCode);

                // This message is compared without regard to case and is reported at once as Z6003
                // through the proxy.
                if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
                    ValidateCallback l = callbackProxy;
                    if (l != null) {
                        l.onError("Z6003", errMsg);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onFinish(int successCount, int total, String msg, String[] uploadResults) {

                if (uploadResults != null) {
                    RecordService.getInstance().recordEvent(2, "uploadFilesForValidate", uploadResults);
                }

                // An empty message falls back to the one stored in SdkConfig, and the result is
                // stored again for later reads.
                if (TextUtils.isEmpty(msg)) {
                    msg = SdkConfig.getInstance().getOssUploadMsg();
                }
                SdkConfig.getInstance().setOssUploadMsg(msg);
                // Any failure still in the list takes the failure path, even if other files
                // succeeded.
                if (!uploadFailCodeList.isEmpty()) {
                    boolean handled = false;
                    ValidateCallbackAdapter l = callbackProxy;
                    if (l != null) {
                        handled = l.onContentUploadFailed(VerifyTask.this, uploadFailCodeList);
                    }
                    // Runs only when no registered adapter handled the failure. If Z6004 was among
                    // the errors, the retry flag is set in both the upload params and the params
                    // map. The failure list then goes to the APICallback's onSuccess, so that
                    // callback receives failures through its success method.
                    if (!handled) {// 有外部处理交由外部处理，没有外部处理走默认处理流程
                        if (failCodeSet.contains("Z6004")) {
                            contentConfig.getUploadParams().setOssErrorRetry(true);
                            if (params != null) {
                                params.put("ossErrorRetry", true);
                            }
                        }
                        // Collects content ids without duplicates and leaves out nulls. Example:
                        // failures (2,"a"), (5,"a"), (1,null) give [a].
                        List<String> failTypeList = new ArrayList<>();
                        for (Pair<Integer, String> pair : uploadFailCodeList) {
                            if (pair.second != null && !failTypeList.contains(pair.second)) {
                                failTypeList.add(pair.second);
                            }
                        }
                        RecordService.getInstance().recordEvent(3, "ossUploadFail",
                                "failFileTypes", failTypeList.toString());

                        if (callback != null) {
                            callback.onSuccess(uploadFailCodeList);
                        }
                    }
                } else {
                    RecordService.getInstance().recordEvent(2, "ossUploadFileSuccess", "count", "" + successCount);
                    ValidateCallbackAdapter l = callbackProxy;
                    if (l != null) {
                        l.onContentUploadSuccess();
                    }
                    // A fully successful upload clears the retry flag in both places before
                    // verification starts.
                    contentConfig.getUploadParams().setOssErrorRetry(false);
                    if (params != null) {
                        params.put("ossErrorRetry", false);
                    }
                    // Verification starts only when every file succeeded, or when each failure was
                    // cleared by a later success of the same content id.
                    verifyNow();
                }
            }

        });
    }

    /**
     * 上传额外内容
     */
    public void uploadExtraContent() {
        if (contentConfig == null) {
            return;
        }

        // 清空之前所有的信息
        UploadService.getInstance().clear();
        // Only extra contents are uploaded here, whatever isUploadExtraContent says.
        if (contentConfig.getExtraContents() != null && contentConfig.getExtraContents().size() > 0) {
            for (UploadService.UploadContent content : contentConfig.getExtraContents()) {
                UploadService.getInstance().addContent(content);
            }
        }

        // 开始上传OSS
        UploadService.getInstance().upload(new UploadService.AbstractUploadCallback() {
            // Starts at Z6004 and then holds the mapped string of the most recent error; if no
            // error is reported it stays Z6004.
            private String errorCode = "Z6004";

            @Override
            public void onErrorMessage(String[] messages) {
                if (messages != null) {
                    RecordService.getInstance().recordEvent(2, "uploadFilesError", messages);
                }
            }

            @Override
            public boolean onUploadSuccess(int code, String msg, String file, String contentId) {
                return false;
            }

            @Override
            public boolean onUploadError(int code, String msg, String file, String errMsg, String contentId) {
                // 其他的错误码使用默认值
                errorCode = errorCodeOf(code);

                RecordService.getInstance().recordEvent(4, "ossUploadFileError",
                        "idx", "" + code, "fileName", file,
                        "errMsg", errMsg, "errCode", errorCode);

                return false;
            }

            @Override
            public void onFinish(int successCode, int total, String msg, String[] arg3) {
                ValidateCallbackAdapter l = callbackProxy;
                // Success needs every file to succeed. Example: 4 of 4 calls
                // onExtraContentUploadSuccess, while 3 of 4 calls onExtraContentUploadFailed,
                // whose answer is not used here.
                if (successCode == total) {
                    RecordService.getInstance().recordEvent(2, "ossUploadFileSuccess", "count", "" + total);
                    if (l != null) {
                        l.onExtraContentUploadSuccess();
                    }
                } else {
                    RecordService.getInstance().recordEvent(2, "ossUploadFileFailed", "count", "" + total, "code", errorCode);
                    if (l != null) {
                        l.onExtraContentUploadFailed();
                    }
                }
            }

        });
    }


    /**
     * 立即开启ZIM核验
     */
    public void verifyNow() {
        // Without params there is nothing to verify, so the proxy reports Z1027 with no message.
        if (params == null) {
            RecordService.getInstance().recordEvent(2, TAG, "msg", "verifyNull");
            ValidateCallback l = this.callbackProxy;
            if (l != null) {
                l.onError("Z1027", null);
            }
        } else {
            // The task's runnable runs just before verification, on the same thread.
            if (runnable != null) {
                runnable.run();
            }
            // The APICallback comes from the params entry named callback.
            VerifyService.getInstance().verify(params, (APICallback) params.get("callback"));
        }
    }

    /**
     * Base for callbacks that also want the upload events. The four extra hooks default to doing
     * nothing or returning false, meaning not handled. The ValidateCallback methods are left to
     * subclasses.
     */
    public abstract static class ValidateCallbackAdapter implements ValidateCallback {
        /**
         * OSS上传失败
         *
         * @param task
         * @param list fail list of pair, first is failcode,second is contentId, nullable
         * @return 是否已处理
         */
        public boolean onContentUploadFailed(VerifyTask task, List<Pair<Integer, String>> list) {
            // false means not handled, so uploadOssContent goes on with its own failure steps.
            return false;
        }

        /**
         * 内容上传成功
         */
        public void onContentUploadSuccess() {
        }

        /**
         * 额外内容上传失败
         *
         * @return 是否已处理
         */
        public boolean onExtraContentUploadFailed() {
            return false;
        }

        /**
         * 额外内容上传成功
         */
        public void onExtraContentUploadSuccess() {
        }
    }
}
