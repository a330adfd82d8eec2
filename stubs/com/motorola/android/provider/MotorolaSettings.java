// Stand-in for the Motorola platform settings provider (com.motorola.android.provider.MotorolaSettings):
// each table keeps its values in the matching android.provider.Settings table on this machine.
package com.motorola.android.provider;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Only ints are handled; getInt returns def when a name is absent or unparsable, putInt returns
 * whether the platform write succeeded.
 */
public final class MotorolaSettings {
    private MotorolaSettings() {
    }

    public static final class System {
        public static int getInt(ContentResolver cr, String name, int def) {
            return Settings.System.getInt(cr, name, def);
        }

        public static boolean putInt(ContentResolver cr, String name, int value) {
            return Settings.System.putInt(cr, name, value);
        }
    }

    public static final class Secure {
        public static int getInt(ContentResolver cr, String name, int def) {
            return Settings.Secure.getInt(cr, name, def);
        }

        public static boolean putInt(ContentResolver cr, String name, int value) {
            return Settings.Secure.putInt(cr, name, value);
        }
    }

    public static final class Global {
        public static int getInt(ContentResolver cr, String name, int def) {
            return Settings.Global.getInt(cr, name, def);
        }

        public static boolean putInt(ContentResolver cr, String name, int value) {
            return Settings.Global.putInt(cr, name, value);
        }
    }
}
