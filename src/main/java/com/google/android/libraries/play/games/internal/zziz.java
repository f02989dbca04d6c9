/*
 * Orders mixed Boolean, String, Long and Double values by type first, in the order BOOLEAN,
 * STRING, LONG, DOUBLE, then by value within one type.
 */
package com.google.android.libraries.play.games.internal;

import java.util.Comparator;

final class zziz implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        zzjg tagOf = zzjg.access$13600(obj);
        zzjg tagOf2 = zzjg.access$13600(obj2);
        // Same tag: the ordinal picks the natural comparison for that boxed type. Different tags:
        // the enum order decides, so any Boolean sorts before any String.
        if (tagOf == tagOf2) {
            i = tagOf.ordinal();
            if (i == 0) {
                return ((Boolean) obj).compareTo((Boolean) obj2);
            }
            if (i == 1) {
                return ((String) obj).compareTo((String) obj2);
            }
            if (i == 2) {
                return ((Long) obj).compareTo((Long) obj2);
            }
            if (i == 3) {
                return ((Double) obj).compareTo((Double) obj2);
            }
            throw null;
        }
        return tagOf.compareTo(tagOf2);
    }
}
