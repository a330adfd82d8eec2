// Minified library names that TrustedItemMapper's other roles use: a WorkManager work-spec mapping
// (of3, gr3, uq3, sq3, uc0, oi3, hr3, vz), a Tink key parser (yy0, th2, ps3, nt, vp0, e92, a6, qs3,
// ih2, qt, y81) and a transition listener (fb1, mf3). No job reaches those roles (the geofence
// removal uses only its failure log); these types hold what the calls hand over, and the parser
// refuses every key, as a build without Tink must.
package com.motorola.motoaccount;

import androidx.transition.Transition;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;

interface of3 {
    Object apply(Object obj);
}

interface yy0 {
    SecurityHubUtils2 b(th2 serialization) throws GeneralSecurityException;
}

interface fb1 {
    void e(mf3 listener, Transition transition);
}

interface mf3 {
    void a();

    void c(Transition transition);

    void d();
}

final class vz {
    static int V(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}

final class uc0 {
    static final uc0 b = new uc0();
}

final class hr3 {
    static final String y = "WorkSpec";
}

final class sq3 {
    final long repeatInterval;
    final long flexInterval;

    sq3(long repeatInterval, long flexInterval) {
        this.repeatInterval = repeatInterval;
        this.flexInterval = flexInterval;
    }
}

final class gr3 {
    String a;
    int b;
    Object c;
    long d;
    long e;
    long f;
    Object g;
    int h;
    int i;
    long j;
    long k;
    int l;
    int m;
    long n;
    int o;
    Collection<String> p = new ArrayList<>();
    ArrayList<Object> q = new ArrayList<>();
}

final class oi3 {
    /** The next run: the last enqueue time plus the backoff when retried, else plus the (flex) interval or the initial delay. */
    static long a(boolean backedOff, int attempts, int backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount,
            boolean periodic, long initialDelay, long flexDuration, long intervalDuration, long nextScheduleTimeOverride) {
        if (backedOff) {
            long delay = backoffPolicy == 1 ? backoffDelay * attempts : backoffDelay << Math.max(0, attempts - 1);
            return lastEnqueueTime + delay;
        }
        if (periodic) {
            return periodCount == 0 ? lastEnqueueTime + initialDelay : lastEnqueueTime + intervalDuration;
        }
        return lastEnqueueTime == -1 ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
    }
}

final class uq3 {
    final UUID id;
    final int state;
    final Set<String> tags;
    final long nextScheduleTime;

    uq3(UUID id, int state, Set<String> tags, Object output, uc0 progress, int runAttemptCount, int generation, Object constraints,
            long initialDelay, sq3 periodicity, long nextScheduleTime, int stopReason) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.nextScheduleTime = nextScheduleTime;
    }
}

final class th2 {
    Object a;
    Object c;
    Object e;
    Object f;
}

final class nt {
}

final class vp0 {
    static vp0 a() {
        return new vp0();
    }
}

final class y81 extends Exception {
}

final class qt {
    static byte[] a(byte[] bytes) {
        return bytes.clone();
    }
}

final class ps3 {
    static ps3 B(nt bytes, vp0 registry) throws y81 {
        throw new y81();
    }

    int z() {
        return 0;
    }

    Key y() {
        return new Key();
    }

    static final class Key {
        byte[] g() {
            return new byte[0];
        }
    }
}

enum e92 {
    UNKNOWN, TINK, LEGACY, RAW, CRUNCHY;

    int b() {
        return ordinal();
    }
}

final class a6 {
    static final a6 X = new a6();
    static final a6 Y = new a6();
    static final a6 Z = new a6();
}

final class ih2 {
    ih2(int kind, byte[] key) {
    }
}

final class qs3 {
    static SecurityHubUtils2 W(a6 variant, ih2 key, Integer idRequirement) throws GeneralSecurityException {
        throw new GeneralSecurityException("XChaCha20Poly1305 keys are not supported");
    }
}
