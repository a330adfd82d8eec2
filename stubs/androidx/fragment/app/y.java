// Stands for a minified fragment-library type (y) whose a() cancels a running special effect; only a() is called.
package androidx.fragment.app;

public interface y {
    void a();
}
