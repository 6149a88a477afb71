// Stands in for the platform's hidden com.android.internal.util.Predicate, which Fresco 0.12.0 uses and
// the Android 15 classes that Robolectric runs on no longer hold.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
