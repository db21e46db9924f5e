/*
 * Declares an empty final class that has no members.
 */
package com.zalvonix.jingle;

public final class Utils {
}
