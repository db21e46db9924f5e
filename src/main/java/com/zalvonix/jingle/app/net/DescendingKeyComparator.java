/*
 * Orders map entries by descending key, the reverse of AscendingKeyComparator. RequestParams.sign
 * uses it when the session id neither starts nor ends with the letter a.
 */
package com.zalvonix.jingle.app.net;

import java.util.Comparator;
import java.util.Map;

class DescendingKeyComparator implements
        Comparator {
    final RequestParams owner;

    DescendingKeyComparator(RequestParams owner) {
        this.owner = owner;
    }

    public int compareEntries(Map.Entry<String, String> first,
                              Map.Entry<String, String> second) {
        // Negating compareTo reverses the order: for keys "k" and "t" compareTo is negative, so
        // this returns a positive value and "t" sorts first.
        return 0 - first.getKey().compareTo(second.getKey());
    }

    @Override
    public int compare(Object first, Object second) {
        return compareEntries((Map.Entry<String, String>) first, (Map.Entry<String, String>) second);
    }
}
