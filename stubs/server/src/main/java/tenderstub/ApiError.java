package tenderstub;

/** A refused request: answered with HTTP 200 and this status and message in the envelope. */
final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
