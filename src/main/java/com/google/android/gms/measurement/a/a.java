/*
 * Stores the b passed to its constructor in a final field.
 */
package com.google.android.gms.measurement.a;

import com.google.android.gms.internal.e.b;

public final class a {
    private final b a;

    public a(b delegate) {
        this.a = delegate;
    }
}
