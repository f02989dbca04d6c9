/*
 * Tags the four supported value types; the declaration order sets the ordinals used for sorting.
 */
package com.google.android.libraries.play.games.internal;

enum zzjg {
    BOOLEAN, STRING, LONG, DOUBLE;

    static zzjg access$13600(Object obj) {
        if (obj instanceof String) {
            return STRING;
        }
        if (obj instanceof Boolean) {
            return BOOLEAN;
        }
        if (obj instanceof Long) {
            return LONG;
        }
        if (obj instanceof Double) {
            return DOUBLE;
        }

        // Any other type raises AssertionError; a null argument fails earlier, at getClass.
        String obj2 = String.valueOf(obj.getClass());
        throw new AssertionError("invalid tag type: ".concat(obj2));
    }
}
