/*
 * Orders map entries by ascending key using String.compareTo, which compares UTF-16 code units, so
 * "B" sorts before "a". RequestParams.sign sorts its parameters with it when the session id starts
 * or ends with the letter a.
 */
package com.zalvonix.jingle.app.net;

import java.util.Comparator;
import java.util.Map;

class AscendingKeyComparator implements
        Comparator {
    final RequestParams owner;

    AscendingKeyComparator(RequestParams owner) {
        this.owner = owner;
    }

    public int compareEntries(Map.Entry<String, String> first,
                              Map.Entry<String, String> second) {
        return first.getKey().compareTo(second.getKey());
    }

    @Override
    public int compare(Object first, Object second) {
        // Raw Comparator, so any element that is not a Map.Entry with String keys fails here with
        // ClassCastException.
        return compareEntries((Map.Entry<String, String>) first, (Map.Entry<String, String>) second);
    }
}
