/*
 * Maps the status strings 0 to 3 to display text; any other value, null included, gives an empty
 * string.
 */
package com.zalvonix.jingle.app.config;

/**
 * Display text of an order's order_status: "0" is a new, unpaid order.
 */
public class OrderStatus {

    public static String getStatusText(String status) {
        // Comparing from the constant lets a null status reach the empty result without throwing.
        if ("0".equals(status)) {
            return "待付款";
        } else if ("1".equals(status)) {
            return "已付款";
        } else if ("2".equals(status)) {
            return "已发货";
        } else if ("3".equals(status)) {
            return "已完成";
        }
        return "";
    }
}
