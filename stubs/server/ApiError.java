// Stand-in for the app's HTTP API: a request it can't answer, carried to the envelope's code and
// message.
package server;

public class ApiError extends RuntimeException {

    private final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
