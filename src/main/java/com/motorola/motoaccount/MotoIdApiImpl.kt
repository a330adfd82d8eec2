/*
 * Implements the MotoIdApi calls and routes most of them on AccountUtils.hasAccountApp. With the
 * account app they go to MotoIdApiImpl2Provider; without it they use the token data in
 * AccountUtils, the shared WebIdAuth client and coroutine tasks on Dispatchers.IO. init must run
 * first, because it fills the lateinit application that requireApplication returns and sets the
 * initialized flag that login, showAccountPage and setLoginListener check. Configuration,
 * callbacks and the log printer live in the companion object, so every instance shares them.
 */
package com.motorola.motoaccount

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.motorola.motoaccount.utils.CancelableCall
import com.motorola.motoaccount.utils.LogPrinter
import com.motorola.motoaccount.utils.LoginCallBack
import com.motorola.motoaccount.utils.MotoIdConfig
import com.motorola.motoaccount.utils.OnCheckAccountListener
import com.motorola.motoaccount.utils.OnGetUserIdListener
import com.motorola.motoaccount.utils.OnStInfoListener
import com.motorola.motoaccount.utils.OnUkiInfoListener
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Short names for the androidx lifecycle types that createModelProvider works with.
 */
typealias ModelStoreOwner = ViewModelStoreOwner
typealias ModelFactory = ViewModelProvider.Factory
typealias ModelProvider = ViewModelProvider
typealias DefaultModelSource = HasDefaultViewModelProviderFactory
typealias ModelExtras = CreationExtras
typealias DefaultModelFactory = ViewModelProvider.NewInstanceFactory

/**
 * kind only changes toString; the shared instance uses 4, so it keeps the default text.
 */
class MotoIdApiImpl(@JvmField val kind: Int) : MotoIdApi {

    override fun init(context: Context, config: MotoIdConfig) {
        MotoIdApiImpl.motoIdConfig = config
        application = context.applicationContext as Application
        logD("init: $config 2.0.024")
        requireApplication()
        val clientId = config.clientId
        val redirectUrl = config.redirectUrl
        val realm = config.realm
        // Configures the shared WebIdAuth client that login and showAccountPage use without the
        // account app: the redirect URL becomes its redirectUri and the realm becomes its
        // accountId.
        authClient = WebIdAuth.getInstance().apply {
            this.clientId = clientId
            this.redirectUri = redirectUrl
            this.accountId = realm
        }
        // The flag is set before forwarding to the provider, so it is already true if the
        // provider's init throws.
        initialized = true
        MotoIdApiImpl2Provider.get().init(requireApplication(), config)
    }

    override fun getContext(): Context = requireApplication()

    /**
     * Without the account app, the user counts as logged in while a token exists and the seconds
     * since the access token time stay below refresh_expires_in, even if the access token has
     * expired. For example, a token stored 1,000 s ago with refresh_expires_in 3600 gives used
     * 1000 and true; one stored 4,000 s ago gives false.
     */
    override fun isLoggedIn(): Boolean {
        if (AccountUtils.hasAccountApp(requireApplication())) {
            return MotoIdApiImpl2Provider.get().isLoggedIn()
        }
        logD("isLoggedIn: case 2")
        val store = AccountStoreProvider.getInstance()
        var loggedIn = true
        var lastToken = "default"
        val used: Long
        if (!TextUtils.isEmpty(store.token)) {
            used = (System.currentTimeMillis() - AccountUtils.getAccessTokenTime()) / 1000
            LogTag.getTag()
            if (used < AccountUtils.getAccessToken().refresh_expires_in) {
                if (AccountUtils.isAccessTokenExpired()) {
                    // Only the caller that flips AccountUtils.initialized from false to true
                    // starts a refresh, so racing callers start one between them while the flag
                    // stays true. This method does not wait for the refresh.
                    if (AccountUtils.initialized.compareAndSet(false, true)) {
                        logD("isLogin: start refresh token")
                        AccountStoreProvider.getInstance().refreshToken(null, null)
                    } else {
                        logE("isLogin: refresh already in progress, skip.")
                    }
                }
                val accessToken = AccountUtils.getAccessToken().access_token
                if (!TextUtils.isEmpty(accessToken)) {
                    lastToken = StringUtils.abbreviate(accessToken!!)
                }
            } else {
                loggedIn = false
            }
        } else {
            used = 0L
            loggedIn = false
        }
        // The log line is wrapped so a formatting failure cannot change the returned answer.
        try {
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(AccountUtils.getAccessTokenTime())
            logD("isLogin: $loggedIn  time:$time  used:$used   last:$lastToken")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return loggedIn
    }

    override fun getUserName(): String? {
        // With the account app the name comes from the account with no login check. Otherwise an
        // empty string means not logged in, and a null userName is passed through.
        return if (AccountUtils.hasAccountApp(requireApplication())) {
            AccountUtils.getAccount()?.name
        } else {
            if (!isLoggedIn()) return ""
            AccountUtils.getUserInfoBean()?.userName
        }
    }

    override fun getUserId(listener: OnGetUserIdListener?) {
        // Unlike getUserName, the login check runs first, also when the account app is present. A
        // null listener makes every outcome silent.
        if (!isLoggedIn()) {
            listener?.onFail(AccountUtils.errorResponse("USS-C0202"))
            return
        }
        if (AccountUtils.hasAccountApp(requireApplication())) {
            MotoIdApiImpl2Provider.get().getUserId(listener)
            return
        }
        logD("getUserId: from iecf")
        listener?.onResult(AccountUtils.getUserInfoBean()?.userId)
    }

    override fun login(activity: Activity) {
        // check throws IllegalStateException when init has not run.
        check(initialized) { "SDK not initialized. Call init() first." }
        if (AccountUtils.hasAccountApp(requireApplication())) {
            MotoIdApiImpl2Provider.get().login(activity)
        } else {
            authClient?.login(activity)
        }
    }

    override fun showAccountPage(activity: Activity) {
        check(initialized) { "SDK not initialized. Call init() first." }
        LogTag.getTag()
        // When not logged in, nothing happens and the caller gets no signal.
        if (isLoggedIn()) {
            if (AccountUtils.hasAccountApp(requireApplication())) {
                MotoIdApiImpl2Provider.get().showAccountPage(activity)
            } else {
                authClient?.showAccountPage(activity)
            }
        }
    }

    override fun setLoginListener(loginCallBack: LoginCallBack?) {
        check(initialized) { "SDK not initialized. Call init() first." }
        MotoIdApiImpl.loginCallBack = loginCallBack
    }

    override fun setLogPrinter(printer: LogPrinter?) {
        logPrinter = printer
    }

    override fun getStData(onStInfoListener: OnStInfoListener): CancelableCall {
        logD("getStData: start login:" + instance.isLoggedIn())
        // The Job and scope are built before any check. The logged-out path returns a call around
        // a job that runs nothing, and the account-app path returns the provider's own call. Only
        // the local path launches StDataTask into the wrapped job.
        val job = Job()
        val scope = CoroutineScope(Dispatchers.IO + job)
        if (!isLoggedIn()) {
            onStInfoListener.onFail(AccountUtils.errorResponse("USS-C0202"))
            return JobCancelCall(job, 0)
        }
        if (AccountUtils.hasAccountApp(requireApplication())) {
            // This overload always passes useCache = false to the provider.
            return MotoIdApiImpl2Provider.get().getStData(onStInfoListener, false)
        }
        scope.launch(block = StDataTask(onStInfoListener, null))
        return JobCancelCall(job, 1)
    }

    override fun getStData(lister: OnStInfoListener, useCache: Boolean): CancelableCall {
        logD("getStData2 useCache:$useCache")
        val job = Job()
        val scope = CoroutineScope(Dispatchers.IO + job)
        if (!isLoggedIn()) {
            Log.e(LogTag.getTag(), "getStData2 not login")
            lister.onFail(AccountUtils.errorResponse("USS-C0202"))
            return JobCancelCall(job, 2)
        }
        if (AccountUtils.hasAccountApp(requireApplication())) {
            return MotoIdApiImpl2Provider.get().getStData(lister, useCache)
        }
        // useCache only reaches the provider; on the local path StDataCacheTask is launched
        // whatever its value.
        scope.launch(block = StDataCacheTask(lister, null))
        return JobCancelCall(job, 3)
    }

    override fun getUkiInfo(lister: OnUkiInfoListener): CancelableCall {
        logD("getUkiInfo start 0")
        val job = Job()
        val scope = CoroutineScope(Dispatchers.IO + job)
        if (!isLoggedIn()) {
            Log.e(LogTag.getTag(), "getStData not login")
            lister.onFail(AccountUtils.errorResponse("USS-C0202"))
            return JobCancelCall(job, 4)
        }
        if (AccountUtils.hasAccountApp(requireApplication())) {
            return MotoIdApiImpl2Provider.get().getUkiInfo(lister)
        }
        // This follows the getStData pattern: fail at once when logged out, delegate when the
        // account app is present, otherwise launch UkiInfoTask into the wrapped job.
        scope.launch(block = UkiInfoTask(lister, null))
        return JobCancelCall(job, 5)
    }

    override fun checkAccount(
        context: Context,
        account: String,
        password: String,
        st: String,
        realm: String,
        listener: OnCheckAccountListener,
        ) {
        val store = AccountStoreProvider.getInstance()
        // The lock makes read-or-create atomic among callers of this method, so two concurrent
        // calls cannot each store a different generated ID. A new ID is a UUID with its dashes
        // removed, which is 32 hex characters.
        val deviceId = synchronized(AccountUtils.INSTANCE) {
            if (!TextUtils.isEmpty(AccountUtils.getDeviceId())) {
                AccountUtils.getDeviceId()
            } else {
                AccountUtils.setDeviceId(UUID.randomUUID().toString().replace("-", ""))
                AccountUtils.getDeviceId()
            }
        }
        // configuration.locale.toString uses underscores, so en_US becomes en-US. With a script,
        // en_US_#Latn becomes en-US-#Latn, and the cut below leaves en-US.
        var lang = context.resources.configuration.locale.toString().replace('_', '-')
        // Drops a script suffix such as "-#Latn" together with the dash before it.
        if (lang.contains("#")) {
            lang = lang.substring(0, lang.indexOf("#") - 1)
        }
        val source = AccountUtils.getUserAgent(context)
        // PasswordHasher.instance is created on first use; the hash below runs only when it is
        // non-null, which this guarantees.
        if (PasswordHasher.instance == null) {
            PasswordHasher.instance = PasswordHasher()
        }
        // The password is sent as the hex MD5 of its hex MD5.
        var hashedPassword: String? = null
        if (PasswordHasher.instance != null) {
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(password.toByteArray())
                val firstPass = toHex(digest.digest())
                digest.reset()
                digest.update(firstPass.toByteArray())
                hashedPassword = toHex(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                // Without MD5 the password field is sent as an empty string, through the ?:
                // fallback in params.
                hashedPassword = null
            }
        }
        val query = arrayOf<String?>("email", account)
        val urlBuilder = StringBuilder()
            .append(
                SharedValues.accountServer()
                    .path("/authen/1.2/user/checkLgState").build().toString()
            ).append('?')
        var queryString = ""
        var first = true
        var encodedQuery: String? = null
        try {
            var index = 0
            while (index < 2) {
                val valueIndex = index + 1
                if (query[valueIndex] != null) {
                    if (first) {
                        first = false
                    } else {
                        queryString = "$queryString&"
                    }
                    queryString = queryString + URLEncoder.encode(query[index], "UTF-8") + "=" +
                        URLEncoder.encode(query[valueIndex], "UTF-8")
                }
                index += 2
            }
            // URLEncoder leaves * unescaped, so it is escaped here by hand.
            encodedQuery = queryString.replace("*", "%2A")
        } catch (e: Exception) {
        }
        val url = urlBuilder.append(encodedQuery).toString()
        val params = mapOf(
            "deviceid" to deviceId,
            "deviceidtype" to "uuid",
            "lpsust" to st,
            "password" to (hashedPassword ?: ""),
            "passwordEncryptionType" to "1",
            "source" to source,
            "lang" to lang,
            "realm" to realm
        )
        // mapOf keeps insertion order, so the body lists the fields as written. Values are
        // URL-encoded, keys are used as they are, and pairs are joined with &.
        val body = params.entries
            .filter { it.key != null && it.value != null }
            .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        // The request runs on the store's scope and checkAccount returns at once, with no handle
        // to cancel it.
        store.scope.launch(block = CheckAccountTask(url, listener, body, null))
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    /**
     * Process-wide state shared by every MotoIdApiImpl and filled mostly by init.
     */
    companion object {
        @JvmField
        var authClient: WebIdAuth? = null

        @JvmField
        var initialized = false

        @JvmField
        var motoIdConfig: MotoIdConfig? = null

        @JvmField
        var loginCallBack: LoginCallBack? = null

        /**
         * Reading it before init throws UninitializedPropertyAccessException, and
         * requireApplication passes that exception on.
         */
        lateinit var application: Application

        @JvmField
        var logPrinter: LogPrinter? = null

        @JvmField
        val instance = MotoIdApiImpl(4)

        @JvmStatic
        fun requireApplication(): Application = application

        /** Reads the 15-bit component at [index] from a value built by [packComponents]. */
        @JvmStatic
        fun unpackComponent(index: Int, packed: Long): Int {
            // Shifting by 15 * index and masking with 0x7fff isolates one field. With
            // packComponents(1, 2, 3, 4), index 1 gives 2 and index 3 gives 4, and the sign marker
            // falls outside the mask.
            return (packed shr (index * 15)).toInt() and 0x7fff
        }

        @JvmStatic
        fun createModelProvider(owner: ModelStoreOwner, factory: ModelFactory?, flags: Int): ModelProvider {
            var resolvedFactory = factory
            // Flag bit 2 replaces the given factory with the owner's default factory, or with
            // NewInstanceFactory when the owner has none. Without that bit, a null factory fails
            // at the !! below.
            if ((flags and 2) != 0) {
                resolvedFactory = if (owner is DefaultModelSource) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultModelFactory.instance
                }
            }
            val extras: ModelExtras = if (owner is DefaultModelSource) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ModelProvider(owner.viewModelStore, resolvedFactory!!, extras)
        }

        /** Packs four 15-bit components into one long, with the sign bit set as a marker. */
        @JvmStatic
        fun packComponents(first: Int, second: Int, third: Int, fourth: Int): Long {
            // Each input is masked to 15 bits before shifting, so 0x8001 is stored as 1.
            // Long.MIN_VALUE sets bit 63, so every packed value is negative.
            return ((second and 0x7fff).toLong() shl 15) or
                (first and 0x7fff).toLong() or
                ((third and 0x7fff).toLong() shl 30) or
                ((fourth and 0x7fff).toLong() shl 45) or
                Long.MIN_VALUE
        }

        private fun logD(message: String) {
            val tag = LogTag.getTag()
            // A printer set through setLogPrinter comes first, then the provider's printer. With
            // neither, Log.d is used with the fixed tag MotoId_ instead of the LogTag tag.
            val printer = logPrinter ?: MotoIdApiImpl2Provider.get().logPrinter
            if (printer != null) {
                printer.onLogD(tag, message)
            } else {
                Log.d("MotoId_", message)
            }
        }

        private fun logE(message: String) {
            val tag = LogTag.getTag()
            val printer = logPrinter ?: MotoIdApiImpl2Provider.get().logPrinter
            if (printer != null) {
                printer.onLogE(tag, message)
            } else {
                Log.d("MotoId_", message)
            }
        }

        private fun toHex(bytes: ByteArray): String {
            val hexDigits = PasswordHasher.HEX_DIGITS
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xf0 before the unsigned shift stops sign extension of negative
                // bytes. For example, byte 0xAB gives indexes 10 and then 11, high nibble first.
                builder.append(hexDigits[(b.toInt() and 0xf0) ushr 4])
                builder.append(hexDigits[b.toInt() and 0xf])
            }
            return builder.toString()
        }
    }
}
