/*
 * Declares an empty package-private class with no members.
 */
package com.zalvonix.jingle.app.util;

class EmptyMarker {
}
