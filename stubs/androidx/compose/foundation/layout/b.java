// Stands for the minified class "b" of foundation-layout: BoxScopeInstance, whose align(alignment) R8 inlined onto Modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b {
    public static final b a = new b();

    /** Modifier.align(alignment) inside a Box. */
    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
