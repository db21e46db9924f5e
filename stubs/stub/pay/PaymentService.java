/*
 * Stand-in for the Alipay and WeChat pay SDKs, which are billing services not served here: it only
 * takes a payment request and answers whether it was paid. Nothing is ever paid, so it always
 * answers unpaid.
 */
package stub.pay;

import java.util.Arrays;

public final class PaymentService {
    private static String lastRequest;

    private PaymentService() {
    }

    /** Takes a request (the channel and the order's fields) and answers whether it was paid. */
    public static synchronized boolean pay(String channel, String... fields) {
        lastRequest = channel + " " + Arrays.toString(fields);
        return false;
    }

    /** For tests only: the last request, as "channel [field, ...]", or null. */
    public static synchronized String lastRequestForTest() {
        return lastRequest;
    }
}
