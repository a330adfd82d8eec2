// Stands for FragmentManager as the decompiled lifecycle-callback dispatcher reads it (minified s): v is the manager's
// parent fragment (getParent), t_2.u the activity of its host (getHost), l the dispatcher of this manager.
package androidx.fragment.app;

import com.motorola.motoaccount.ComposeInfoWindowAdapter;

public final class s {
    public final FragmentManager manager;
    public final Fragment v;
    public final Host t_2;
    public final ComposeInfoWindowAdapter l;

    public s(FragmentManager manager) {
        this.manager = manager;
        this.v = manager.getParent();
        this.t_2 = new Host(manager.getHost());
        this.l = new ComposeInfoWindowAdapter(this);
    }

    /** The manager's FragmentHostCallback: u is its activity when that is a FragmentActivity, else null. */
    public static final class Host {
        public final FragmentActivity u;

        Host(FragmentHostCallback<?> host) {
            Object activity = host != null ? host.getActivity() : null;
            this.u = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        }
    }
}
