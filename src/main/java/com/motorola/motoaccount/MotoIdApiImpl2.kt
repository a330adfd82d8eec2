/*
 * Implements the MotoIdApi account client on top of AccountManager, a local account store and
 * background coroutine jobs. init must run before any other call, because it sets the application
 * that getContext returns and that the fetch paths use. getStData and getUkiInfo each build their
 * own IO-dispatched scope and launch a fetch job that reports to the listener. Each returns a
 * cancelable call that shares holder objects with that job. getUserId answers from a cached UKI
 * record when it can decode one, and otherwise falls back to getUkiInfo. Log lines go to
 * MotoIdApiImpl.logPrinter, else the LoggerFactory printer, else Logcat.
 */
package com.motorola.motoaccount

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.motorola.motoaccount.utils.CancelableCall
import com.motorola.motoaccount.utils.LogPrinter
import com.motorola.motoaccount.utils.LoginCallBack
import com.motorola.motoaccount.utils.MotoIdConfig
import com.motorola.motoaccount.utils.OnCheckAccountListener
import com.motorola.motoaccount.utils.OnGetUserIdListener
import com.motorola.motoaccount.utils.OnStInfoListener
import com.motorola.motoaccount.utils.OnUkiInfoListener
import com.motorola.motoaccount.utils.StInfo
import com.motorola.motoaccount.utils.UkiInfo
import javax.crypto.BadPaddingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.crypto.IllegalBlockSizeException

class MotoIdApiImpl2 : MotoIdApi {
    /**
     * lateinit: calling getContext before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * The context exactly as given to init. It supplies the package name in request bundles and
     * the AccountManager used by login.
     */
    private var appContext: Context? = null
    /**
     * Set only by init. realm, publicKey and realmKey are read through it null-safely, so calls
     * made before init send nulls.
     */
    var config: MotoIdConfig? = null
        private set
    @JvmField
    var logPrinter: LogPrinter? = null

    /**
     * Same as passing false for the cache flag.
     */
    override fun getStData(lister: OnStInfoListener): CancelableCall {
        return getStDataInternal(lister, false)
    }

    override fun getStData(lister: OnStInfoListener, z: Boolean): CancelableCall {
        return getStDataInternal(lister, z)
    }

    /**
     * Logs entry, builds the request bundle and launches StDataFetchJob on a fresh IO scope. It
     * returns a call that wraps the job's token and boolean holders together with the scope's
     * context value.
     */
    private fun getStDataInternal(listener: OnStInfoListener, z: Boolean): StDataCall {
        val simpleName = LogTag.getTag()
        val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
        if (printer != null) {
            printer.onLogD(
                simpleName,
                "getStDataInternal: enter  useCache:${z}  version:2.0.024  realm:${MotoIdApiImpl.authClient?.accountId}"
            )
        } else {
            Log.d(
                "MotoId_",
                "getStDataInternal: enter  useCache:${z}  version:2.0.024  realm:${MotoIdApiImpl.authClient?.accountId}"
            )
        }
        // The same value is added to the scope context and handed to the returned call, which
        // links the call to this scope.
        val t = SecurityHubUtils3.createEmptyValue()
        val scope = CoroutineScope(SecurityHubUtils.plusContext(
            Dispatchers.IO,
            t
        ))
        val bundle = Bundle().apply {
            putString("source", AccountUtils.getUserAgent(getContext()))
            putString("androidPackageName", appContext?.packageName)
            // Preset to an empty string so the key exists even if the meta-data lookup below
            // throws; a successful lookup overwrites it.
            putString("androidApplicationName", "")
            try {
                val context = getContext()
                val metaData = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                ).metaData
                // A null metaData bundle and a missing entry both yield an empty string.
                putString(
                    "androidApplicationName",
                    if (metaData != null) metaData["lenovoid:thirdPatyAppName"]?.toString() ?: "" else ""
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Stored inverted: useCache true puts false here, and false puts true.
            putBoolean("get_st_no_from_catche", !z)
        }
        val bl = TokenHolder()
        val xk = BooleanHolder()
        // The cast holds once init has run, because getContext returns the application.
        SecurityHubUtils.createDispatchedJob(
            scope,
            null,
            0,
            (StDataFetchJob(
                listener,
                getContext() as Application,
                bl,
                this,
                bundle,
                xk
            ) as suspend (CoroutineScope) -> Unit) as Function2<Any?, Any?, Any?>,
            3
        )
        return StDataCall(xk, bl, t)
    }

    override fun checkAccount(
        context: Context,
        account: String,
        password: String,
        st: String,
        realm: String,
        listener: OnCheckAccountListener
    ) {
        TODO("Not yet implemented")
    }

    override fun getContext(): Context {
        return application
    }

    /**
     * Same launch pattern as getStDataInternal, but without a request bundle. UkiFetchJob gets the
     * listener and two token holders, and UkiCall wraps those holders with the scope value and a
     * new boolean holder.
     */
    override fun getUkiInfo(lister: OnUkiInfoListener): CancelableCall {
        val xk = SecurityHubUtils3.createEmptyValue()
        val scope = CoroutineScope(SecurityHubUtils.plusContext(
            Dispatchers.IO,
            xk
        ))
        val bl = TokenHolder()
        val bl1 = TokenHolder()
        val xk1 = BooleanHolder()
        SecurityHubUtils.createDispatchedJob(
            scope,
            null,
            0,
            UkiFetchJob(bl, lister, bl1),
            3
        )
        return UkiCall(xk1, xk, bl, bl1)
    }

    /**
     * Decrypts and parses the stored UKI string. An empty store skips straight to a fetch through
     * getUkiInfo.
     */
    override fun getUserId(listener: OnGetUserIdListener?) {
        val uki =
            if (!TextUtils.isEmpty(AccountStoreProvider.getInstance().getUkiStr())) {
                try {
                    val decrypt = CryptoHelper.decrypt(AccountStoreProvider.getInstance().getUkiStr())
                    Gson().fromJson(
                        decrypt,
                        UkiInfo::class.java
                    )
                } catch (e: IllegalBlockSizeException) {
                    // This exception is treated as a record stored in plain text. The raw string
                    // is parsed directly and, if that succeeds, saved back encrypted before being
                    // returned.
                    val simpleName = LogTag.getTag()
                    val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                    if (printer != null) {
                        printer.onLogD(
                            simpleName, "getUkiBean IllegalBlockSizeException happen token:"
                        )
                    } else {
                        Log.d(
                            "MotoId_",
                            "getUkiBean IllegalBlockSizeException happen token:"
                        )
                    }
                    e.printStackTrace()
                    try {
                        // Parsing comes before re-encryption, so plain text that will not parse
                        // leaves the store unchanged and yields null.
                        val fromJson2 = Gson().fromJson(
                            AccountStoreProvider.getInstance().getUkiStr(),
                            UkiInfo::class.java
                        )
                        // Stored value was plain text: store it encrypted from now on
                        AccountStoreProvider.getInstance().setUkiStr(
                            CryptoHelper.encrypt(AccountStoreProvider.getInstance().getUkiStr()))
                        val simpleName2 = LogTag.getTag()
                        val printer2 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                        if (printer2 != null) {
                            printer2.onLogD(simpleName2, "encrypted ukiStr")
                        } else {
                            Log.d("MotoId_", "encrypted ukiStr")
                        }
                        fromJson2
                    } catch (e2: Exception) {
                        val simpleName3 = LogTag.getTag()
                        val printer3 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                        if (printer3 != null) {
                            printer3.onLogD(
                                simpleName3,
                                "getUkiBean2:"
                            )
                        } else {
                            Log.d(
                                "MotoId_",
                                "getUkiBean2:"
                            )
                        }
                        e2.printStackTrace()
                        null
                    }
                } catch (e: BadPaddingException) {
                    // A padding failure is logged and gives null, which sends the call on to
                    // getUkiInfo.
                    val simpleName4 = LogTag.getTag()
                    val printer4 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                    if (printer4 != null) {
                        printer4.onLogD(
                            simpleName4,
                            "getUkiBean3:"
                        )
                    } else {
                        Log.d(
                            "MotoId_",
                            "getUkiBean3:"
                        )
                    }
                    e.printStackTrace()
                    null
                } catch (e: Exception) {
                    // Any other failure, including a parse error on the decrypted text, also gives
                    // null and leads to a fresh fetch.
                    val simpleName5 = LogTag.getTag()
                    val printer5 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                    if (printer5 != null) {
                        printer5.onLogD(
                            simpleName5,
                            "getUkiBean4:"
                        )
                    } else {
                        Log.d(
                            "MotoId_",
                            "getUkiBean4:"
                        )
                    }
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        // A decoded record answers at once with its uid. Otherwise the listener is wrapped and the
        // answer comes from getUkiInfo.
        if (uki != null) {
            val simpleName6 = LogTag.getTag()
            val printer6 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
            if (printer6 != null) {
                printer6.onLogD(
                    simpleName6,
                    "getUserId: from cache: ${uki.uid}"
                )
            } else {
                Log.d(
                    "MotoId_",
                    "getUserId: from cache: ${uki.uid}"
                )
            }
            // A null listener drops the cached answer without starting a fetch.
            listener?.onResult(uki.uid)
        } else {
            getUkiInfo(MultiAdapter(27, listener))
        }
    }

    /**
     * The name of the account that AccountUtils.getAccount returns, or null when there is none.
     */
    override fun getUserName(): String? {
        return AccountUtils.getAccount()?.name
    }

    /**
     * If applicationContext is not an Application, the cast throws after appContext and config are
     * already set, leaving application unset.
     */
    override fun init(ctx: Context, config: MotoIdConfig) {
        appContext = ctx
        this.config = config
        application = ctx.applicationContext as Application
    }

    /**
     * Logged in only means AccountUtils returns an account; no token is checked.
     */
    override fun isLoggedIn(): Boolean {
        return AccountUtils.getAccount() != null
    }

    /**
     * Requests an auth token for the first account type, using the config realm as the token type.
     * The activity lets the framework show its own login UI. Because the handler is null, the
     * result arrives in AuthTokenCallback on the main thread.
     */
    override fun login(activity: Activity) {
        val simpleName = LogTag.getTag()
        val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
        if (printer != null) {
            printer.onLogD(simpleName, "login: enter")
        } else {
            Log.d("MotoId_", "login: enter")
        }
        AccountUtils.getAccountType()
        // This line is outside the try, so an empty account type array throws to the caller.
        val str = AccountUtils.getAccountType()[0]
        try {
            AccountManager.get(appContext).getAuthTokenByFeatures(
                str,
                config?.realm,
                null,
                activity,
                null as Bundle?,
                null as Bundle?,
                AuthTokenCallback(),
                null as Handler?
            )
        } catch (e: Exception) {
            // Failures, such as a null appContext before init, are printed and logged but not
            // rethrown.
            e.printStackTrace()
            val simpleName2 = LogTag.getTag()
            val printer2 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
            if (printer2 != null) {
                printer2.onLogE(simpleName2, "login: e:$e")
            } else {
                Log.d("MotoId_", "login: e:$e")
            }
        }
    }

    override fun setLogPrinter(d: LogPrinter?) {
        logPrinter = d
    }

    override fun setLoginListener(back: LoginCallBack?) {
    }

    /**
     * Opens the account settings activity in the account app that matches the first account type.
     * It passes the caller's app label, the account, the config keys and a show_account flag.
     */
    override fun showAccountPage(activity: Activity) {
        val simpleName = LogTag.getTag()
        val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
        if (printer != null) {
            printer.onLogD(simpleName, "showAccountPage: enter")
        } else {
            Log.d("MotoId_", "showAccountPage: enter")
        }
        try {
            val packageInfo: PackageInfo =
                activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES)
            val str = packageInfo.applicationInfo!!.loadLabel(
                activity.packageManager
            ).toString()
            // The default package is kept only when the type equals it; one other known type maps
            // to its own package, and every other type goes to a third package.
            val str2 = AccountUtils.getAccountType()[0]
            var packageName = "com.fcnt.account"
            if (TextUtils.equals(str2, "com.lenovo.lsf.account")) {
                packageName = "com.lenovo.lsf"
            } else if (!TextUtils.equals(str2, "com.fcnt.account")) {
                packageName = "com.motorola.account"
            }
            val intent = Intent()
                .setClassName(packageName, "com.lenovo.lsf.account.PsUserSettingActivity")
            val userName = getUserName()
            // The account extra is added only for a non-empty user name, which makes the !! below
            // hold.
            if (!TextUtils.isEmpty(userName)) {
                intent.putExtra("account", Account(userName!!, str2))
            }
            intent.putExtra("pubKey", config?.publicKey)
            intent.putExtra("realmKey", config?.realmKey)
            intent.putExtra("show_account", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("appName", str)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as a missing package or no matching activity, is printed and
            // swallowed, so the caller gets no signal.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Built once, on first access, under a lock. The cast throws ClassCastException if
         * createValue returns another type.
         */
        val lazyHolder: MotoIdApiImpl2 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PrimitiveStateKind.kindTwentySix
                .createValue() as MotoIdApiImpl2
        }

        /**
         * Turns an AccountManager result bundle into an StInfo for the listener. Exactly one of
         * onFail or onResult is called.
         */
        fun parseAccountResult(
            it: MotoIdApiImpl2,
            bundle: Bundle?,
            listener: OnStInfoListener
        ) {
            val string = bundle?.getString("authtoken")
            val string2 = bundle?.getString("authtoken_ttl")
            // A null bundle or an empty token fails with the bundle's error message, or with the
            // fixed fallback code when there is none.
            if (TextUtils.isEmpty(string)) {
                val simpleName = LogTag.getTag()
                val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                if (printer != null) {
                    printer.onLogE(simpleName, "parseAccountResult: token is null, $bundle")
                } else {
                    Log.d("MotoId_", "parseAccountResult: token is null, $bundle")
                }
                listener.onFail(
                    AccountUtils.errorResponse(
                        bundle?.getString(AccountManager.KEY_ERROR_MESSAGE)
                            ?: "USS-C0302"
                    )
                )
                return
            }
            val simpleName2 = LogTag.getTag()
            val printer2 = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
            if (printer2 != null) {
                // Only an abbreviated token goes to the log, never the full value.
                val sb = StringBuilder("parseAccountResult: last:")
                printer2.onLogD(
                    simpleName2,
                    sb.append(if (string != null) StringUtils.abbreviate(string) else null)
                        .append("  realm:${MotoIdApiImpl.authClient?.accountId}").toString()
                )
            } else {
                val sb2 = StringBuilder("parseAccountResult: last:")
                Log.d(
                    "MotoId_",
                    sb2.append(if (string != null) StringUtils.abbreviate(string) else null)
                        .append("  realm:${MotoIdApiImpl.authClient?.accountId}").toString()
                )
            }
            // StInfo gets the config realm, then the TTL string, then the token, then an empty
            // string. The TTL is null when the bundle lacks it.
            listener.onResult(StInfo(it.config?.realm, string2, string, ""))
        }
    }
}
