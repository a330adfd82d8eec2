// The firmware checks' own types: the coroutine scope and issue store FirmwareRepository is built with, the Magisk check and its status, the integrity check block and the security snapshot.
package com.motorola.motoaccount

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alvonor.firmwareseclib.FirmwareSecLib
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The repository's scope, with the dispatcher its background checks run on. */
class ScopeHolder(val dispatcher: CoroutineDispatcher = Dispatchers.IO) : CoroutineScope {
    override val coroutineContext = SupervisorJob() + dispatcher
}

/** The security issues stored for the firmware screen; any stored issue makes the verdict critical. */
class IssueStateHolder {
    val issues: Lazy<MutableLiveData<List<String>>> = lazy { MutableLiveData<List<String>>(emptyList()) }
}

/** The Magisk check's outcome: detected when any indicator is set, and each indicator. */
data class MagiskStatus(
    val isDetected: Boolean,
    val magiskFiles: Boolean,
    val magiskMounts: Boolean,
    val nativeCheck: Boolean
)

/** One run of all firmware checks with its verdict. */
data class SecuritySnapshot(
    val magiskStatus: MagiskStatus,
    val integrityState: Int,
    val rootStatus: RootStatus,
    val developerMode: Boolean,
    val adbEnabled: Boolean,
    val encryptionEnabled: Boolean,
    val hasIssues: Boolean,
    val safety: SafetyResult,
    val lastUpdated: java.util.Date,
    val features: FeatureEnabledState
)

/** FirmwareRepository's preferences and package checks: the application-context kind of MotoSecureHelper. */
fun MotoSecureHelper(context: Context): MotoSecureHelper = MotoSecureHelper(context, 0)

fun MotoSecureHelper.hasRootManagementApp(packageNames: List<String>): Boolean =
    hasRootManagementApp(ArrayList(packageNames))

/** Looks for Magisk: its files, its mounts in this process's mount table, and the native check when the library loaded. */
class MagiskCheckBlock(private val scope: ScopeHolder, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> MagiskStatus {

    override suspend fun invoke(coroutineScope: CoroutineScope): MagiskStatus {
        val files = MAGISK_PATHS.any { File(it).exists() }
        val mounts = try {
            File("/proc/self/mounts").readLines().any { it.contains("magisk", ignoreCase = true) }
        } catch (e: Exception) {
            false
        }
        val native = FirmwareSecLib.libraryLoaded && try {
            FirmwareSecLib().isMagiskPresentNative(0)
        } catch (e: UnsatisfiedLinkError) {
            false
        }
        val detected = files || mounts || native
        Log.d("MotoSecure>>", "Magisk check: files=$files mounts=$mounts native=$native")
        return MagiskStatus(detected, files, mounts, native)
    }

    private companion object {
        val MAGISK_PATHS = listOf(
            "/sbin/.magisk", "/sbin/magisk", "/data/adb/magisk", "/data/adb/magisk.db", "/cache/.disable_magisk",
            "/dev/.magisk.unblock", "/system/bin/magisk", "/system/xbin/magisk", "/debug_ramdisk/magisk"
        )
    }
}

/** The integrity check: attests a StrongBox key, and a TEE key when that fails (no StrongBox on the device, or an error). */
class IntegrityCheckBlock(private val repository: FirmwareRepository, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> AttestationResult {

    override suspend fun invoke(coroutineScope: CoroutineScope): AttestationResult {
        val strongBox = repository.internalGetAttestationResult(true)
        if (strongBox.status == ResultStatus.SUCCESS) {
            return strongBox
        }
        return repository.internalGetAttestationResult(false)
    }
}
