/*
 * Gathers four unrelated callbacks in one class. apply converts a list of gr3 records into uq3
 * objects. b parses a serialized XChaCha20Poly1305 key into a key object. e sends one of three
 * callbacks to a transition listener depending on mode. onFailure logs a failed geofence removal.
 */
package com.motorola.motoaccount;

import android.util.Log;

import androidx.transition.Transition;

import com.google.android.gms.tasks.OnFailureListener;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class TrustedItemMapper implements of3, OnFailureListener, yy0, fb1 {
    /**
     * Read only by e, where it picks which listener callback runs.
     */
    public final int mode;

    public TrustedItemMapper(int mode) {
        this.mode = mode;
    }

    @Override // com.motorola.motoaccount.of3
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null input list maps to null, not to an empty list.
        if (list == null) {
            return null;
        }
        ArrayList result = new ArrayList(vz.V(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            gr3 spec = (gr3) it.next();
            ArrayList progressList = spec.q;
            uc0 empty = uc0.b;
            // Progress is the first entry of q, or uc0.b when q is empty.
            uc0 progress = !progressList.isEmpty() ? (uc0) progressList.get(0) : empty;
            UUID id = UUID.fromString(spec.a);
            hx2.y(id, "fromString(id)");
            HashSet tags = new HashSet(spec.p);
            // An interval object is made only when e is nonzero, from e and f; otherwise it is
            // null.
            sq3 interval = spec.e != 0 ? new sq3(spec.e, spec.f) : null;
            long delay = spec.d;
            int state = spec.b;
            long scheduleTime;
            // Only state 1 gets a computed schedule time from oi3.a; every other state gets
            // Long.MAX_VALUE.
            if (state == 1) {
                String tag = hr3.y;
                scheduleTime = oi3.a(spec.h > 0, spec.h, spec.i, spec.j, spec.k, spec.l, spec.e != 0, delay, spec.f, spec.e, spec.n);
            } else {
                scheduleTime = Long.MAX_VALUE;
            }
            result.add(new uq3(id, spec.b, tags, spec.c, progress, spec.h, spec.m, spec.g, delay, interval, scheduleTime, spec.o));
        }
        return result;
    }

    @Override // com.motorola.motoaccount.yy0
    public final SecurityHubUtils2 b(th2 serialization) throws GeneralSecurityException {
        // A type URL other than the XChaCha20Poly1305 key URL throws IllegalArgumentException, not
        // GeneralSecurityException.
        if (!((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            ps3 key = ps3.B((nt) serialization.c, vp0.a());
            // Keys with any version other than 0 are rejected.
            if (key.z() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            e92 prefixType = (e92) serialization.e;
            // Ordinals 1, 2, 3 and 4 map to variants X, Y, Z and Y, so 2 and 4 give the same
            // variant; ordinal 0 or any other value throws.
            int ordinal = prefixType.ordinal();
            a6 variant;
            if (ordinal == 1) {
                variant = a6.X;
            } else if (ordinal == 2) {
                variant = a6.Y;
            } else if (ordinal == 3) {
                variant = a6.Z;
            } else if (ordinal == 4) {
                variant = a6.Y;
            } else {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
            }
            // Builds the key from the variant, an ih2 wrapping the key bytes from y(), and the
            // value in serialization.f.
            return qs3.W(variant, new ih2(5, qt.a(key.y().g())), (Integer) serialization.f);
        } catch (y81 e) {
            // A y81 parse failure becomes a GeneralSecurityException with a fixed message and no
            // cause attached.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override // com.motorola.motoaccount.fb1
    public final void e(mf3 listener, Transition transition) {
        // Mode 0 passes the transition to c, mode 1 calls a, and any other mode calls d.
        switch (this.mode) {
            case 0:
                listener.c(transition);
                return;
            case 1:
                listener.a();
                return;
            default:
                listener.d();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        hx2.z(exc, "it");
        // Only logs the failure; nothing is retried or passed back to the caller.
        Log.d("MotoSecure>>", "TrustedPlacesUtils - Unable to remove Geofence !!");
    }
}
