/*
 * Gathers device security signals, publishes them through LiveData for the firmware and main
 * screens, and turns them into a SafetyResult. The checks cover Magisk, integrity attestation,
 * root heuristics, developer options, ADB and encryption. Each check returns its result and writes
 * its own LiveData, usually only when the verdict changed. computeSafetyState combines these
 * results with feature toggles into a score and records detections in preferences.
 * refreshSecurityStatus and evaluateCompromised run every check in sequence before scoring. The
 * states are written with setValue after suspension points that resume on the caller's context, so
 * the suspend entry points need to be called from the main thread.
 */
package com.motorola.motoaccount

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvonor.firmwareseclib.FirmwareSecLib
import com.motorola.android.enterpriseinternal.managers.LockPatternInternalManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * The context is used for settings reads, preferences and feature queries. scope supplies the
 * dispatcher for the Magisk check, and state exposes stored issues that short-circuit scoring.
 */
class FirmwareRepository(
    private val context: Context,
    private val scope: ScopeHolder,
    private val state : IssueStateHolder
) {
    /**
     * Supplies the encryption flag. Reading it can throw SecurityException or NoSuchMethodError,
     * which checkEncryption handles.
     */
    private val lockPatternManager = LockPatternInternalManager()

    /**
     * Used by checkRootStatus to test the three RootCheckConstants path lists.
     */
    private val preferences = MotoSecureHelper(context)

    /**
     * Starts empty. checkRootStatus only replaces a value that is already present, so while it is
     * empty nothing is published here.
     */
    val rootState by lazy {
        MutableLiveData<RootStatus>()
    }

    /**
     * Holds 1 when attestation proved a secure device and 2 when it did not or the hardware
     * property is not "1". It holds 0 while a check is running, and fetchIntegrityCheck also
     * reports an empty state as 0.
     */
    val integrityState by lazy {
        MutableLiveData<Int>()
    }

    private val developerModeState by lazy { MutableLiveData<Boolean>() }

    private val adbEnabledState by lazy { MutableLiveData<Boolean>() }

    /**
     * Like rootState, checkEncryption only updates this once it already holds a value.
     */
    val encryptionState by lazy { MutableLiveData<Boolean>() }

    private val safetyState by lazy { MutableLiveData<SafetyResult>() }

    val magiskState by lazy {
        MutableLiveData<MagiskStatus>()
    }

    private val compromisedState by lazy { MutableLiveData<Boolean>() }

    /**
     * Advanced to the current time by both refresh methods, even when nothing else changed.
     */
    val lastUpdated by lazy { MutableLiveData<Date>() }

    /**
     * Nullable so refreshSecurityStatus can clear it just before publishing a new snapshot.
     */
    private val snapshotState by lazy { MutableLiveData<SecuritySnapshot?>() }

    /**
     * Only ever set to true in this class, and only through refreshRequested's callBack flag.
     */
    private val refreshRequested by lazy { MutableLiveData<Boolean>() }

    /**
     * Runs MagiskCheckBlock on scope.dispatcher, then back on the caller's context publishes the
     * result when the state is empty or the isDetected verdict differs.
     */
    suspend fun fetchMagiskStatus(): MagiskStatus =
        withContext(scope.dispatcher, MagiskCheckBlock(scope, null)).also {
            val current = magiskState.value
            if (current != null) {
                if (it.isDetected != current.isDetected) {
                    magiskState.value = it
                }
            } else {
                magiskState.value = it
            }
        }

    /**
     * Returns 2 at once on devices without secure hardware. Otherwise it runs attestation only
     * when the state holds -1 and returns whatever the state then holds.
     */
    suspend fun fetchIntegrityCheck(): Int {

        // A missing property defaults to "1", so only an explicit other value, e.g. "0", skips
        // attestation and yields 2.
        if ("1" != SystemPropertyReader.get("ro.boot.secure_hardware", "1")) {
            integrityState.value = 2

            return 2
        }

        // -1 marks an integrity state that has not been checked yet
        if (integrityState.value != null && integrityState.value == -1) {
            // Marks the check as running, so another call made while this one is suspended sees 0
            // and does not start a second attestation.
            integrityState.value = 0
            integrityState.postValue(0)

            // Attestation runs on the IO dispatcher because key generation and certificate parsing
            // block.
            val attestationResult =
                withContext(Dispatchers.IO, IntegrityCheckBlock(this, null))

            val keyResult = attestationResult.info

            val key = keyResult?.key

            val flagCheckValidity = keyResult?.flag ?: false

            val keyAttributes: KeyAttributes? = key?.attributes

            val flagIsSecurityLevelSoftware = keyAttributes?.securityLevelFlag ?: false

            // Requires the isDeviceLocked attribute to equal exactly 0. Missing attributes make
            // this false.
            val isUnlocked = keyAttributes?.isDeviceLocked == 0

            // All three must hold. For example, flag true, securityLevelFlag true and
            // isDeviceLocked 0 give 1, while a null anywhere along the chain gives 2.
            val isDeviceSecure =
                flagCheckValidity && flagIsSecurityLevelSoftware && isUnlocked

            integrityState.value =
                if (isDeviceSecure) 1 else 2
        }

        // An empty state comes back as 0.
        return integrityState.value ?: 0
    }

    /**
     * A missing setting counts as 0, and only exactly 1 means enabled. Unlike root and encryption,
     * an empty state is filled here, because null never equals a Boolean.
     */
    fun checkDeveloperMode(): Boolean {
        val timeout = Settings.Global.getInt(
            context.contentResolver,
            "development_settings_enabled",
            0
        )
        val isEnabled = timeout == 1
        if (isEnabled != developerModeState.value) {
            developerModeState.value = isEnabled
        }
        return isEnabled
    }

    /**
     * Same rule as checkDeveloperMode, applied to the global adb_enabled setting.
     */
    fun checkAdbEnabled(): Boolean {
        val timeout = Settings.Global.getInt(context.contentResolver, "adb_enabled", 0)
        val isEnabled = timeout == 1
        if (isEnabled != adbEnabledState.value) {
            adbEnabledState.value = isEnabled
        }
        return isEnabled
    }

    /**
     * If the manager throws, the device is treated as encrypted, so a failed read never reports
     * encryption as off.
     */
    fun checkEncryption(): Boolean {
        val isEnabled = try {
            lockPatternManager.isDeviceEncryptionEnabled
        } catch (securityException: SecurityException) {
            Log.d("MotoSecure>>", "FirmwareRepositoryImpl - exception $securityException")
            true
        } catch (error: NoSuchMethodError) {
            Log.d("MotoSecure>>", "FirmwareRepositoryImpl - exception $error")
            true
        }
        // Only a state that already holds a value is updated.
        if (encryptionState.value != null) {
            if (isEnabled != encryptionState.value) {
                encryptionState.value = isEnabled
            }
        }
        return isEnabled
    }

    /**
     * Runs independent root heuristics: package and file lists, build tags, binaries, shell
     * commands, mount options, system properties, a native check and reflection. It ORs them into
     * a RootStatus that also keeps each flag, so the result shows which check fired.
     */
    fun checkRootStatus(): RootStatus {

        val firmwarePreferences = preferences

        val paths: List<String> = listOf(
            *RootCheckConstants.ROOT_PATHS_A
        )

        // The three RootCheckConstants lists go through the same helper method, and each gives its
        // own flag.
        var rootManagementApk: Boolean =
            firmwarePreferences.hasRootManagementApp(paths)

        val paths2: MutableList<String> =
            ArrayList<String>(listOf(*RootCheckConstants.ROOT_PATHS_B))

        var rootManagementApk2: Boolean =
            firmwarePreferences.hasRootManagementApp(paths2)

        val paths3: MutableList<String> =
            ArrayList<String>(RootCheckConstants.ROOT_PATHS_C.asList())

        var rootFiles: Boolean =
            firmwarePreferences.hasRootManagementApp(paths3)

        // The native-library probe is only a fallback when the third path list found nothing.
        if (!rootFiles) {

            // If the library is loaded but its native method is missing (UnsatisfiedLinkError),
            // this reports true. A successful call or an unloaded library reports false.
            rootFiles = if (FirmwareSecLib.libraryLoaded) {
                try {
                    FirmwareSecLib().setLogDebugMessages(true)
                    false
                } catch (e: UnsatisfiedLinkError) {
                    true
                }
            } else {
                false
            }
        }

        // Check using build tags
        var rootFiles2 =
            Build.TAGS != null && Build.TAGS.contains("test-keys")

        // Check using BusyBox binary
        var rootFiles3 = MotoSecureHelper.hasRootBinary("busybox")

        // Check using su binary
        var rootFiles4 = MotoSecureHelper.hasRootBinary("su")

        // Check using executable command
        var process: Process? = null
        var isSuAvailable = false

        // Runs "which su". Any first line of output counts as found, and any throwable counts as
        // not found.
        try {
            val command = arrayOf("which", "su")
            process = Runtime.getRuntime().exec(command)

            // Read the output of the command
            val inputStream = process.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))

            // If there is an output, it means 'su' was found
            isSuAvailable = reader.readLine() != null
            process.destroy()
        } catch (e: Throwable) {
            process?.destroy()
            isSuAvailable = false
        }

        // Check using mount command
        var mountOutput = false

        var mountLines: Array<String>? = null
        var mountProcess: Process? = null
        try {
            mountProcess = Runtime.getRuntime().exec("mount")
            val inputStream = mountProcess.inputStream
            if (inputStream != null) {
                // The "\A" delimiter makes Scanner return the whole stream as one token. Empty
                // output throws NoSuchElementException, which is caught and leaves mountLines
                // null.
                val next = Scanner(inputStream).use { it.useDelimiter("\\A").next() }
                // Split the mount output into an array of elements at the new lines
                mountLines = next.split("\n".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            }

        } catch (e: IOException) {
            Log.e(
                "MotoSecure >>",
                " LIB > DeviceRoot , MOUNT exception $e"
            )
        } catch (e: NoSuchElementException) {
            Log.e(
                "MotoSecure >>",
                " LIB > DeviceRoot , MOUNT exception $e"
            )
        } finally {
            mountProcess?.destroy()
        }

        if (mountLines != null) {
            for (line: String? in mountLines) {

                // Parse the read line into its individual elements
                val args = if (line != null) line.split(" ")
                    .toTypedArray() else null

                // Lines are split on single spaces, so a line with fewer than six fields is logged
                // and skipped.
                if (args == null) {
                    Log.e(
                        "MotoSecure >>",
                        " LIB > DeviceRoot , No args found"
                    )
                } else if (args.size < 6) {
                    Log.e(
                        "MotoSecure >>",
                        " LIB > DeviceRoot , Error formatting mount line: $line"
                    )
                } else {
                    // For "/dev/block/x on /system type ext4 (rw,seclabel)", field 2 is "/system"
                    // and field 5 is "(rw,seclabel)".
                    val dirRootPath = args[2]

                    var dirOptions: String? = args[5]
                    var granted = false

                    // Mount points are matched by case-insensitive prefix against every SU_NAMES
                    // entry, not just the first match.
                    for (suName: String in RootCheckConstants.SU_NAMES) {
                        if (dirRootPath.startsWith(suName, ignoreCase=true)) {
                            // Format the mount options line properly
                            if (dirOptions != null) {
                                dirOptions = dirOptions.replace("(", "")
                            }
                            if (dirOptions != null) {
                                dirOptions = dirOptions.replace(")", "")
                            }

                            if (dirOptions != null) {
                                val dirOptionsSplit = dirOptions
                                    .split(",")

                                // After the parentheses are stripped, the options are split on
                                // commas. For example, "rw,seclabel" contains "rw", so the mount
                                // counts as writable.
                                granted = dirOptionsSplit
                                    .any { option: String -> option.equals("rw", ignoreCase=true) }
                            }

                            if (granted) {
                                Log.d(
                                    "MotoSecure >>",
                                    " LIB > DeviceRoot , $suName path mounted with rw permissions! $line"
                                )
                                mountOutput = true
                            }
                        }
                    }
                }
            }
        }

        // Check using system property
        val availableOperatingSystems = mapOf(
            "ro.debuggable" to "1",
            "ro.secure" to "0",
        )

        // Set when getprop shows ro.debuggable as 1 or ro.secure as 0.
        var propsOutput = false

        var props: Array<String>? = null

        var propsProcess: Process? = null
        try {
            propsProcess = Runtime.getRuntime().exec("getprop")
            val inputStream = propsProcess.inputStream
            if (inputStream != null) {
                // Same whole-stream read as the mount output, but trailing empty lines are kept.
                // They match no key and are harmless.
                val next = Scanner(inputStream).use { it.useDelimiter("\\A").next() }

                // Split the getprop output into an array of elements at the new lines
                props = next.split("\n")
                    .toTypedArray()
            }
        } catch (exception: IOException) {
            Log.e(
                "MotoSecure >>",
                " LIB > DeviceRoot , PROPS READER exception $exception"
            )
        } catch (exception: NoSuchElementException) {
            Log.e(
                "MotoSecure >>",
                " LIB > DeviceRoot , PROPS READER exception $exception"
            )
        } finally {
            propsProcess?.destroy()
        }

        if (props != null) {
            for (line: String in props) {
                // Check if the line matches any entry in availableOperatingSystems
                for ((key, value) in availableOperatingSystems) {
                    // getprop lines look like "[ro.secure]: [0]". A line flags when it contains
                    // the key and the bracketed expected value, so "[ro.secure]: [1]" does not
                    // match.
                    if (line.contains(key)) {
                        val valueWrapped: String = "[$value]"
                        if (line.contains(valueWrapped)) {
                            Log.v(
                                "MotoSecure >>",
                                " LIB > DeviceRoot , $key = $valueWrapped detected!"
                            )
                            propsOutput = true
                        }
                    }
                }
            }
        }


        // Check for su binaries through the native library
        val rooted: Boolean
        // Without the native library this check reports false rather than failing.
        if (!FirmwareSecLib.libraryLoaded) {
            Log.e(
                "MotoSecure >>",
                " LIB > DeviceRoot , We could not load the native library to test for root"
            )
            rooted = false
        } else {
            val paths = CoroutineRunner.rootBinaryPaths()
            val acc: MutableList<String> = mutableListOf()
            for (path: String in paths) {
                // "su" is appended with no separator, so each path from rootBinaryPaths is used
                // exactly as given.
                acc.add(path + "su")
            }
            val providerList = acc.toTypedArray()
            val firmwareSecLib = FirmwareSecLib()
            rooted = try {
                firmwareSecLib.setLogDebugMessages(true)

                // Any positive response counts as rooted. Zero, negative values or a missing
                // native method count as not rooted.
                val response = firmwareSecLib.checkForRoot(providerList)
                response > 0

            } catch (e: UnsatisfiedLinkError) {
                false
            }
        }


        val selinuxEnforcing = try {
            // Reads the property by reflection on the hidden SystemProperties class. The receiver
            // is ignored for this static method, only exactly "1" sets the flag, and any exception
            // gives false.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            (get.invoke(c, "ro.build.selinux") as String) == "1"
        } catch (e: Exception) {
            false
        }

        val magisk =  MotoSecureHelper.hasRootBinary("magisk")

        // A single true flag is enough to mark the device compromised.
        val isCompromised =
            rootManagementApk || rootManagementApk2 || rootFiles || rootFiles2 ||
                    rootFiles3 || rootFiles4 || isSuAvailable || mountOutput ||
                    propsOutput || rooted || selinuxEnforcing || magisk
        val rootStatus = RootStatus(
            isCompromised, rootManagementApk, rootManagementApk2,
            rootFiles, rootFiles2, rootFiles3, rootFiles4, isSuAvailable,
            mountOutput, propsOutput, rooted, selinuxEnforcing, magisk
        )
        if (rootState.value != null) {
            // Only the overall isDetected verdict is compared, so a change in individual flags
            // under the same verdict is not published.
            if (rootStatus.isDetected != rootState.value?.isDetected) {
                rootState.value = rootStatus
            }
        }
        return rootStatus
    }

    /**
     * Reads through the nested holder. A missing list counts as no issues.
     */
    val hasStoredIssues: Boolean
        get() = state.issues.value.value?.isNotEmpty() ?: false

    /**
     * Returns early on stored issues or critical findings. Otherwise the score comes from feature
     * toggles. Any null argument skips that check.
     */
    fun computeSafetyState(
        magiskStatus: MagiskStatus?,
        rootStatus: RootStatus?,
        integrityState: Int?,
        developerModeState: Boolean?,
        adbState: Boolean?,
        encryptionState: Boolean?,
        featureStates: FeatureEnabledState
    ): SafetyResult {
        // Stored issues take precedence: the result is SafetyResult(3, 0), and no preference is
        // written.
        if (hasStoredIssues) {
            return SafetyResult(3, 0)
        }

        // Detections below only ever write true. Only prefs_firmware_device_secure is written with
        // the current value either way.
        val prefs = MotoSecureHelper(context)
        var count = 0

        // Only the failed value 2 counts. An integrity state of 0 or 1 is not critical here.
        val integrityCritical = integrityState != null && integrityState == 2
        if (integrityCritical) {
            prefs.saveBoolPref("prefs_firmware_integrity_detected", true)
            count++
        }

        val magiskCritical = magiskStatus != null && magiskStatus.isDetected
        if (magiskCritical) {
            prefs.saveBoolPref("prefs_firmware_magisk_detected", true)
            count++
        }

        val rootCritical = rootStatus != null && rootStatus.isDetected
        if (rootCritical) {
            prefs.saveBoolPref("prefs_firmware_root_detected", true)
            count++
        }

        // Both branches give 3, so any single critical finding sets criticalCount to 3.
        var criticalCount = when {
            integrityCritical && (magiskCritical || rootCritical) -> 3
            integrityCritical || magiskCritical || rootCritical -> 3
            else -> 0
        }

        // Developer mode and ADB count only together. Either one alone neither raises the count
        // nor makes the result critical.
        if (developerModeState != null && adbState != null) {
            if (developerModeState && adbState) {
                prefs.saveBoolPref("prefs_firmware_developer_mode_detected", true)
                count++
                if (criticalCount == 0) criticalCount = 3
            }
        }

        // Disabled encryption is recorded in preferences but does not change count or
        // criticalCount.
        if (encryptionState != null && !encryptionState) {
            prefs.saveBoolPref("prefs_firmware_device_encryption_detected", true)
        }

        // Uses the same property and default as fetchIntegrityCheck, so a missing property is
        // stored as secure.
        val isHardwareSecureBoot = "1" == SystemPropertyReader.get("ro.boot.secure_hardware", "1")
        prefs.saveBoolPref("prefs_firmware_device_secure", isHardwareSecureBoot)

        val criticalResult = Pair(criticalCount, count)
        // For example, integrity 2 plus root detected gives count 2 and SafetyResult(3, 2).
        // Developer mode with ADB alone gives SafetyResult(3, 1).
        if (criticalResult.first != 0) {
            return SafetyResult(3, criticalResult.second)
        }



        // Phishing protection counts as satisfied when it is enabled or the device does not
        // support it. expV3 and expV4 below follow the same rule for secure power off and screen
        // privacy.
        val protected =
            featureStates.phishingDetectionEnabled || !SpacerComposable.supportsPhishing(context)

        val expV3 = if (FeatureSupport.INSTANCE.config().isSecurePowerOffSupported()) {
            featureStates.isSecurePowerOffEnabled
        } else {
            true
        }

        val expV4 = if (FeatureSupport.INSTANCE.config().isScreenPrivacySupported()) {
            featureStates.isScreenPrivacyEnabled
        } else {
            true
        }

        // All eight conditions true gives (0, 0).
        val securityResult = when {
            featureStates.autoLockEnabled
                    && featureStates.lockScreenSecEnabled
                    && featureStates.secureFolderEnabled
                    && featureStates.networkProtectionEnabled
                    && protected
                    && featureStates.pinPadScrambleEnabled
                    && expV4
                    && expV3 -> Pair(0, 0)

            // This branch ignores secure power off and screen privacy, and it reads
            // phishingDetectionEnabled directly rather than protected.
            featureStates.networkProtectionEnabled
                    && featureStates.lockScreenSecEnabled -> {
                // For example, with network and lock screen on, all four others off gives (2, 4),
                // while auto lock on with secure folder off gives (1, 3). Without both network and
                // lock screen the result is (3, 6).
                if (!featureStates.secureFolderEnabled
                    && !featureStates.phishingDetectionEnabled
                    && !featureStates.autoLockEnabled
                    && !featureStates.pinPadScrambleEnabled
                ) Pair(2, 4) else Pair(1, 3)
            }

            else -> Pair(3, 6)
        }
        return SafetyResult(securityResult.first, securityResult.second)
    }

    /**
     * Runs every check in a fixed order, and each one updates its own state along the way. The
     * snapshot is then built from the returned values rather than from the LiveData.
     */
    suspend fun refreshSecurityStatus() {
        val existing = snapshotState.value
        // The previous safety is captured before the checks run, so it reflects the last published
        // snapshot.
        val previousProtectionSafety: SafetyResult? =
            existing?.safety
        val magisk = fetchMagiskStatus()
        val integrityState = fetchIntegrityCheck()
        val root = checkRootStatus()
        val developerMode = checkDeveloperMode()
        val adb = checkAdbEnabled()
        val encryption = checkEncryption()
        val res: FeatureEnabledState = MotoSecureUtils.getFeatureStates(context)
        val hasIssues = hasStoredIssues
        val safety = computeSafetyState(
            magisk, root, integrityState,
            developerMode, adb, encryption,
            res
        )

        val snapshot = SecuritySnapshot(
            magiskStatus = magisk,
            integrityState = integrityState,
            rootStatus = root,
            developerMode = developerMode,
            adbEnabled = adb,
            encryptionEnabled = encryption,
            hasIssues = hasIssues,
            safety = safety,
            lastUpdated = Date(),
            features = res
        )


        // The snapshot is replaced only when none exists or securityScore changed. A change in
        // issue count alone keeps the old snapshot, although lastUpdated still advances.
        if (previousProtectionSafety == null || previousProtectionSafety.securityScore != safety.securityScore) {
            // Setting null first means active observers receive a null before the new snapshot,
            // because setValue dispatches synchronously.
            snapshotState.value = null
            snapshotState.value = snapshot
        }

        lastUpdated.value = Date()
    }

    /**
     * This uses the cached states, and a null state skips its check in `computeSafetyState`.
     * `safetyState` is set on the first call and afterwards only when the result changes.
     */
    fun refreshSecurityState(callBack: Boolean): SafetyResult {

        val safety = computeSafetyState(
            magiskState.value,
            rootState.value,
            integrityState.value,
            developerModeState.value,
            adbEnabledState.value,
            encryptionState.value,
            MotoSecureUtils.getFeatureStates(context)
        )

        // The result is published when either the score or the issue count differs from the
        // current value.
        if (safetyState.value?.securityScore != safety.securityScore) {
            safetyState.value = safety
        } else if (safetyState.value?.issueCount != safety.issueCount) {
            safetyState.value = safety
        }
        // A false callBack leaves refreshRequested untouched. It is never reset to false here.
        if (callBack) {
            refreshRequested.value = true
        }
        lastUpdated.value = Date()

        return safety
    }


    suspend fun evaluateCompromised(callBack: Boolean) {
        // On unsupported devices this returns without running checks or touching any state.
        if (!SpacerComposable.isSupported(context)) {
            return
        }

        // The checks run only to refresh the cached states that refreshSecurityState then reads.
        // Root and encryption states that are still empty stay empty and are skipped in scoring.
        fetchMagiskStatus()
        val integrityState = fetchIntegrityCheck()
        checkRootStatus()
        checkDeveloperMode()
        checkAdbEnabled()
        checkEncryption()
        refreshSecurityState(callBack)

        // Only an integrity result of 1 clears that term, so 0 (empty or running) counts as
        // compromised just like 2. Encryption counts only when it is explicitly false, not null.
        compromisedState.value =
            magiskState.value?.isDetected == true ||
                    rootState.value?.isDetected == true ||
                    developerModeState.value == true ||
                    adbEnabledState.value == true ||
                    encryptionState.value == false ||
                    integrityState != 1
    }


    /**
     * Every outcome is wrapped in an AttestationResult: SUCCESS with the key result, or ERROR with
     * an AttestationException.
     */
    fun internalGetAttestationResult(useStrongBox: Boolean): AttestationResult {
        Log.d("MotoSecure>>", "FirmwareRepositoryImpl - internalGetAttestationResult useStrongBox : $useStrongBox")
        try {
            // The alias is built from the flag, e.g. "Key_true_false" for StrongBox and
            // "Key_false_false" otherwise.
            val keyResult: KeyResult? = CoroutineRunner.runAttestation(context, "Key_" + useStrongBox + "_false", useStrongBox)
            return AttestationResult(ResultStatus.SUCCESS, keyResult, AttestationResult.DEFAULT_ERROR)
        } catch (e: Throwable) {
            val isAttestationException = e is AttestationException
            // The unwrapped cause is used only for logging. An AttestationException is stored as
            // it is, and any other throwable is wrapped in a new one.
            val exception: Throwable = if (isAttestationException) e.cause!! else e
            Log.d("MotoSecure>>", "FirmwareRepositoryImpl - Do attestation error.$exception")
            return if (isAttestationException) {
                AttestationResult(ResultStatus.ERROR, null, e as AttestationException)
            } else {
                AttestationResult(ResultStatus.ERROR, null, AttestationException(e))
            }
        }
    }

    // Read-only views of the private states, for the main view model (FeatureIntentHelper).
    val developerModeLiveData: LiveData<Boolean> get() = developerModeState
    /**
     * Observers get read-only views, so only this class can set these states.
     */
    val adbEnabledLiveData: LiveData<Boolean> get() = adbEnabledState
    val safetyLiveData: LiveData<SafetyResult> get() = safetyState
    val compromisedLiveData: LiveData<Boolean> get() = compromisedState
    val snapshotLiveData: LiveData<SecuritySnapshot?> get() = snapshotState
    val refreshRequestedLiveData: LiveData<Boolean> get() = refreshRequested

    // The firmware screen's states (FirmwareViewModel): the security snapshot, this build's
    // versions, and the update steps, which nothing here offers, so they stay idle.
    val firmwareState: MutableLiveData<SecuritySnapshot?> get() = snapshotState
    @JvmField val versionState: Lazy<MutableLiveData<String>> = lazy { MutableLiveData(Build.VERSION.RELEASE) }
    @JvmField val updateState: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }
    /**
     * Starts at the build's display id. latestVersion starts empty and is never filled here.
     */
    val currentVersion by lazy { MutableLiveData(Build.DISPLAY) }
    val latestVersion by lazy { MutableLiveData<String>() }
    val downloadState by lazy { MutableLiveData(false) }
    val installState by lazy { MutableLiveData(false) }
    @JvmField val progressState: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData(0) }
}
