package ca.welvarel.x19.billing;

/**
 * Stand-in for the store's billing library, which can't be had here. Response 0 is success.
 */
public class BillingResult {
    final int response;
    final String message;

    BillingResult (int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response " + response + ")";
    }
}
