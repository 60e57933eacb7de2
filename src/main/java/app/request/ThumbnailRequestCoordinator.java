/*
 * Coordinates two child requests, c and d, under one shared lock and reports to an optional
 * parent. The state of c is kept in e and that of d in f. k starts d before c, and clear resets
 * both states to 3 and clears both children. Permission checks consult the parent first and then
 * mostly admit only c. When c finishes, it notifies the parent and may clear d; when d finishes,
 * only f changes.
 */
package app.request;

public class ThumbnailRequestCoordinator implements e_2, d_2 {
    public final e_2 parent;

    public final Object b;
    public volatile d_2 d;
    public volatile d_2 c;
    // Request states; 1 is running and 3 cleared.
    public int e = 3, f = 3;
    public boolean g;

    /**
     * Every state read and write below synchronizes on this lock object.
     */
    public ThumbnailRequestCoordinator(Object lock, e_2 parent) {
        this.b = lock;
        this.parent = parent;
    }

    @Override
    public boolean a() {
        synchronized (b) {
            // True if either child reports a(); both c and d must be set first, or this throws
            // NullPointerException.
            return d.a() || c.a();
        }
    }

    @Override
    public boolean c(d_2 o) {
        if (o instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) o;
            // Equal only when both the c pair and the d pair match, with two nulls counting as a
            // match.
            return (this.c == null
                    ? other.c == null
                    : this.c.c(other.c))
                    && (this.d == null
                    ? other.d == null
                    : this.d.c(other.d));
        }
        return false;
    }

    @Override
    public void clear() {
        synchronized (b) {
            g = false;
            e = 3;
            f = 3;
            d.clear();
            c.clear();
        }
    }

    @Override
    public boolean b(d_2 request) {
        synchronized (b) {
            // Granted only for c, only if the parent agrees, and only while neither child reports
            // a().
            return (parent == null || parent.b(this))
                    && request.equals(c)
                    && !a();
        }
    }

    @Override
    public boolean e(d_2 request) {
        synchronized (b) {
            return (parent == null || parent.e(this))
                    && (request.equals(c) || e != 4);
        }
    }

    @Override
    public boolean g(d_2 request) {
        synchronized (b) {
            return (parent == null || parent.g(this))
                    && request.equals(c)
                    && e != 2;
        }
    }

    @Override
    public boolean f() {
        synchronized (b) {
            return e == 3;
        }
    }

    @Override
    public boolean l() {
        synchronized (b) {
            return e == 4;
        }
    }

    @Override
    public void h(d_2 request) {
        synchronized (b) {
            // A call for any request other than c only records 5 in f and is not passed to the
            // parent.
            if (!request.equals(c)) {
                f = 5;
                return;
            }
            e = 5;
            if (parent != null) {
                parent.h(this);
            }
        }
    }

    @Override
    public e_2 i() {
        synchronized (b) {
            return parent != null ? parent.i() : this;
        }
    }

    @Override
    public void d(d_2 request) {
        synchronized (b) {
            // Completion of d only sets f to 4. Completion of any other request sets e to 4, tells
            // the parent, and clears d unless u0.c_2.d(f) holds.
            if (request.equals(d)) {
                f = 4;
                return;
            }
            e = 4;
            if (parent != null) {
                parent.d(this);
            }
            if (!u0.c_2.d(f)) {
                d.clear();
            }
        }
    }

    @Override
    public void j() {
        synchronized (b) {
            // Each child whose state fails u0.c_2.d is set to 2 and has its j called, d before c.
            if (!u0.c_2.d(f)) {
                f = 2;
                d.j();
            }
            if (!u0.c_2.d(e)) {
                e = 2;
                c.j();
            }
        }
    }

    @Override
    public void k() {
        synchronized (b) {
            try {
                g = true;
                // d starts unless e is already 4 or f is already 1; c then starts unless e is
                // already 1. The finally block resets g even if a start throws.
                if (e != 4 && f != 1) {
                    f = 1;
                    d.k();
                }
                if (g && e != 1) {
                    e = 1;
                    c.k();
                }
            }
            finally {
                g = false;
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (b) {
            return e == 1;
        }
    }
}
