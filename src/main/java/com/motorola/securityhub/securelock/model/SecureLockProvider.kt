/*
 * Serves three trusted-item tables (places, devices, Wi-Fi) from one SQLite database through
 * content URIs under a single authority. Each CRUD call first goes through getRequiredDatabase,
 * which runs ensureDatabase until it succeeds once. ensureDatabase decides whether to wait for the
 * user unlock, moves the database and the shared preferences into device-protected storage,
 * creates and upgrades the schema to version 2, and then records a migration flag in those
 * preferences. Until that succeeds, query and insert return null and update and delete return 0.
 */
package com.motorola.securityhub.securelock.model

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.UserManager
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import com.motorola.motoaccount.SystemPropertyReader

/**
 * The provider stays loaded even when the database cannot open yet, because onCreate ignores the
 * result of ensureDatabase and each later call retries it.
 */
public class SecureLockProvider : ContentProvider() {
    companion object {
        /**
         * These match codes link each path to its table in query, insert, update, delete and
         * getType.
         */
        const val TRUSTED_PLACES = 1
        const val TRUSTED_DEVICES = 2
        const val TRUSTED_WIFI = 3
        const val DATABASE_PATH = "trustedplaces.db"
        const val TRUSTED_PLACES_PATH = "trustedplaces"
        const val TRUSTED_DEVICES_PATH = "trusteddevices"
        const val TRUSTED_WIFI_PATH = "trustedwifi"
        const val UNKNOWN_URI = "Unknown URI: %s"
        const val AUTHORITY = "com.motosecure.provider.trustedplacesprovider"
        const val VENDOR_SDK_VERSION_KEY = "ro.product.first_api_level"
        const val PREFS_NAME = "app_prefs_file"
        /**
         * Key of a boolean in PREFS_NAME, set after the first successful open, so later opens skip
         * the unlock wait.
         */
        const val MIGRATION_DONE = "isMigrationDone"

        private fun columnExists(
            database: SQLiteDatabase,
            table: String,
            column: String,
        ): Boolean =
            database.rawQuery("PRAGMA table_info($table)", null).use { cursor ->
                var exists = false
                val nameIdx = cursor.getColumnIndex("name")
                while (cursor.moveToNext()) {
                    if (cursor.getString(nameIdx) == column) {
                        exists = true
                        break
                    }
                }
                exists
            }

        @JvmField
        val trusted_places_uri: Uri = Uri.parse("content://$AUTHORITY/$TRUSTED_PLACES_PATH")

        /**
         * Same Uri instance as trusted_places_uri, under a second name.
         */
        @JvmField
        val PLACES_URI: Uri = trusted_places_uri

        @JvmField
        val trusted_devices_uri: Uri = Uri.parse("content://$AUTHORITY/$TRUSTED_DEVICES_PATH")

        @JvmField
        val trusted_wifi_uri: Uri = Uri.parse("content://$AUTHORITY/$TRUSTED_WIFI_PATH")

        /**
         * Only the three bare paths are registered, with no id segment, so a URI such as
         * trustedplaces/5 matches nothing and the CRUD and getType methods throw
         * IllegalArgumentException for it.
         */
        @JvmField
        val uriMatcher =
            UriMatcher(UriMatcher.NO_MATCH).apply {
                addURI(AUTHORITY, TRUSTED_PLACES_PATH, TRUSTED_PLACES)
                addURI(AUTHORITY, TRUSTED_DEVICES_PATH, TRUSTED_DEVICES)
                addURI(AUTHORITY, TRUSTED_WIFI_PATH, TRUSTED_WIFI)
            }
    }

    /**
     * Stays null until ensureDatabase opens the file.
     */
    private var database: SQLiteDatabase? = null
    /**
     * Once true, ensureDatabase returns at once and is never reset.
     */
    private var initialized = false

    /**
     * Returns null while ensureDatabase still fails, for example before the unlock on a build that
     * needs migration.
     */
    private fun getRequiredDatabase(): SQLiteDatabase? {
        if (!ensureDatabase()) {
            return null
        }
        return database
    }

    /**
     * Synchronized so concurrent provider calls cannot open or upgrade the database twice.
     */
    @Synchronized
    private fun ensureDatabase(): Boolean {
        if (initialized) {
            return true
        }

        // Older builds wait for the user unlock until the data has been migrated once.
        val isMigrationRequired =
            run {
                // For example, a first API level of 35 is above UPSIDE_DOWN_CAKE (34), so the
                // unlock wait is skipped, while 34 or a missing value (-1) keeps it.
                val vendorSdkVersion =
                    vendorSdkVersion()
                if (vendorSdkVersion > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Log.d("MotoSecure>>", "SecureLockProvider - updated build")
                    false
                } else {
                    true
                }
            } && run {
                // This block runs only when the first block returned true, because &&
                // short-circuits. It also moves the preferences file before reading the flag.
                val context = context
                if (context != null) {
                    val deviceContext = context.createDeviceProtectedStorageContext()!!
                    if (!deviceContext.moveSharedPreferencesFrom(context, PREFS_NAME)) {
                        Log.d("FbeUtils", "Failed to migrate shared preferences")
                    }
                    val prefs = deviceContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    if (prefs.getBoolean(MIGRATION_DONE, false)) {
                        Log.d("MotoSecure>>", "SecureLockProvider - migration already done")
                        false
                    } else {
                        true
                    }
                } else {
                    // Without a context the flag cannot be read, so migration counts as required.
                    true
                }
            }

        if (isMigrationRequired) {
            val context = context
            if (context != null) {
                val userManager =
                    context.getSystemService(Context.USER_SERVICE) as UserManager
                // Returning false leaves initialized unset, so the next call checks again.
                if (!userManager.isUserUnlocked) {
                    Log.d(
                        "MotoSecure>>",
                        "SecureLockProvider - device still in locked state .. initialize db later",
                    )
                    return false
                }
            }
        }

        val context = context
        val deviceContext = context?.createDeviceProtectedStorageContext()
        if (deviceContext != null) {
            // The move runs before opening, so the database is opened in device-protected storage
            // with whatever data could be brought over from credential storage. A failed move is
            // only logged.
            if (!deviceContext.moveDatabaseFrom(context!!, DATABASE_PATH)) {
                Log.d("FbeUtils", String.format("Failed to migrate database: %s", DATABASE_PATH))
            }
        }
        val curdb = deviceContext?.openOrCreateDatabase(DATABASE_PATH, Context.MODE_PRIVATE, null)
        // Reached when the context is null, so no device-protected context exists.
        if (curdb == null) {
            return false
        }
        database = curdb
        // The version is read before the CREATE statements, so a new file reports 0 and gets every
        // later column added below.
        val version = curdb.version
        curdb.execSQL(
            "CREATE TABLE IF NOT EXISTS $TRUSTED_PLACES_PATH (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, latitude REAL, longitude REAL, radius FLOAT, transition INTEGER, is_registered INTEGER)",
        )
        curdb.execSQL(
            "CREATE TABLE IF NOT EXISTS $TRUSTED_DEVICES_PATH (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, mac_address TEXT , connection_status INT, data1 TEXT)",
        )
        curdb.execSQL(
            "CREATE TABLE IF NOT EXISTS $TRUSTED_WIFI_PATH (_id INTEGER PRIMARY KEY AUTOINCREMENT, ssid TEXT, bssid TEXT , connection_state INT )",
        )

        // Version 0 gains security_type on the Wi-Fi table plus is_trusted on both device and
        // Wi-Fi tables. Version 1 gains only is_trusted, which defaults existing rows to 1. Both
        // then end at version 2.
        if (version < 2) {
            if (version < 1 && !columnExists(curdb, TRUSTED_WIFI_PATH, "security_type")) {
                curdb.execSQL("ALTER TABLE $TRUSTED_WIFI_PATH ADD COLUMN security_type INT")
            }
            if (version < 2) {
                if (!columnExists(curdb, TRUSTED_DEVICES_PATH, "is_trusted")) {
                    curdb.execSQL(
                        "ALTER TABLE $TRUSTED_DEVICES_PATH ADD COLUMN is_trusted INTEGER DEFAULT 1",
                    )
                }
                if (!columnExists(curdb, TRUSTED_WIFI_PATH, "is_trusted")) {
                    curdb.execSQL("ALTER TABLE $TRUSTED_WIFI_PATH ADD COLUMN is_trusted INTEGER DEFAULT 1")
                }
            }
            curdb.version = 2
        }

        // Set before the flag is written, so a failed preferences move still leaves the database
        // usable for this process.
        initialized = true
        val credentialProtectedContext = this.context
        if (credentialProtectedContext != null) {
            val prefsContext = credentialProtectedContext.createDeviceProtectedStorageContext()!!
            if (!prefsContext.moveSharedPreferencesFrom(credentialProtectedContext, PREFS_NAME)) {
                Log.d("FbeUtils", "Failed to migrate shared preferences")
            }
            val prefs = prefsContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Later opens read this flag and skip the unlock wait.
            prefs.edit { putBoolean(MIGRATION_DONE, true) }
        }
        return true
    }

    /**
     * Returns -1 when the property is empty or not an integer, which counts as an older build in
     * ensureDatabase.
     */
    private fun vendorSdkVersion(): Int {
        val prop =
            SystemPropertyReader.get(VENDOR_SDK_VERSION_KEY, "")
        return try {
            if (TextUtils.isEmpty(prop)) {
                -1
            } else {
                prop.trim().toInt()
            }
        } catch (e: NumberFormatException) {
            -1
        }
    }

    /**
     * Its result is ignored and true is always returned, so a locked device still gets a provider
     * whose database opens on a later call.
     */
    override fun onCreate(): Boolean {
        ensureDatabase()
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        // The selection, arguments, projection and sort order go unchanged to the matched table,
        // with no grouping or having clause.
        val db = getRequiredDatabase() ?: return null
        return when (uriMatcher.match(uri)) {
            TRUSTED_PLACES -> db.query(
                TRUSTED_PLACES_PATH, projection,
                selection, selectionArgs, null, null, sortOrder
            )
            TRUSTED_DEVICES -> db.query(
                TRUSTED_DEVICES_PATH, projection,
                selection, selectionArgs, null, null, sortOrder
            )
            TRUSTED_WIFI -> db.query(
                TRUSTED_WIFI_PATH, projection,
                selection, selectionArgs, null, null, sortOrder
            )
            else -> throw IllegalArgumentException(String.format(UNKNOWN_URI, uri))
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val db = getRequiredDatabase() ?: return null
        // A null values map returns null without writing, and so does a database that is not ready
        // yet.
        if (values == null) return null
        val id = when (uriMatcher.match(uri)) {
            TRUSTED_PLACES -> db.insert(TRUSTED_PLACES_PATH, null, values)
            TRUSTED_DEVICES -> db.insert(
                TRUSTED_DEVICES_PATH, null, values,
            )
            TRUSTED_WIFI -> db.insert(
                TRUSTED_WIFI_PATH, null, values,
            )
            else -> throw IllegalArgumentException(String.format(UNKNOWN_URI, uri))
        }
        // The URI is built from the row id that SQLiteDatabase.insert returns, which is -1 when
        // the insert fails.
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        // Returns the count of changed rows, or 0 when the database is not ready or values is
        // null.
        val db = getRequiredDatabase() ?: return 0
        if (values == null) return 0
        return when (uriMatcher.match(uri)) {
            TRUSTED_PLACES -> db.update(
                TRUSTED_PLACES_PATH, values,
                selection, selectionArgs
            )
            TRUSTED_DEVICES -> db.update(
                TRUSTED_DEVICES_PATH, values,
                selection, selectionArgs
            )
            TRUSTED_WIFI -> db.update(
                TRUSTED_WIFI_PATH, values,
                selection, selectionArgs
            )
            else -> throw IllegalArgumentException(String.format(UNKNOWN_URI, uri))
        }
    }

    /**
     * A null selection is passed through to SQLiteDatabase.delete, which then removes every row of
     * the matched table.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val db = getRequiredDatabase() ?: return 0
        return when (uriMatcher.match(uri)) {
            TRUSTED_PLACES -> db.delete(
                TRUSTED_PLACES_PATH, selection,
                selectionArgs
            )
            TRUSTED_DEVICES -> db.delete(
                TRUSTED_DEVICES_PATH, selection,
                selectionArgs
            )
            TRUSTED_WIFI -> db.delete(
                TRUSTED_WIFI_PATH, selection,
                selectionArgs
            )
            else -> throw IllegalArgumentException(String.format(UNKNOWN_URI, uri))
        }
    }

    /**
     * This method never opens the database, so it answers even before unlock. Every path is typed
     * as a directory, and an unknown URI throws with a message that differs from UNKNOWN_URI.
     */
    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            TRUSTED_PLACES -> "vnd.android.cursor.dir/$TRUSTED_PLACES_PATH"
            TRUSTED_DEVICES -> "vnd.android.cursor.dir/$TRUSTED_DEVICES_PATH"
            TRUSTED_WIFI -> "vnd.android.cursor.dir/$TRUSTED_WIFI_PATH"
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
    }
}
