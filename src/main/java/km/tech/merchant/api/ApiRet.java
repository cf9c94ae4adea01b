package km.tech.merchant.api;

/**
 * Envelope of every server reply: code 0 is success, message explains any other code.
 */
public class ApiRet<T> {
    /**
     * 0 means success; login reads data only when code is 0.
     */
    public int code;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "ApiRet{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
