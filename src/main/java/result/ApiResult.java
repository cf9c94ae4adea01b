/*
 * Plain holder of a request's success flag and message, read by the view-model observers.
 */
package result;

public final class ApiResult {

    /**
     * 请求结果
     */
    public boolean success;

    /**
     * 提示消息
     */
    public String message;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
