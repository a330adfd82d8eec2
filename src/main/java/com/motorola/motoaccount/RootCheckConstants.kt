// The lists the root checks look for: root-management packages, risky and root-cloaking packages, and system mount points that must stay read-only.
package com.motorola.motoaccount

object RootCheckConstants {
    /** Root-management (su) apps. */
    @JvmField
    val ROOT_PATHS_A = arrayOf(
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
        "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global", "com.alephzain.framaroot"
    )

    /** Apps that need root to patch or hide other apps. */
    @JvmField
    val ROOT_PATHS_B = arrayOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch", "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN", "com.chelpus.luckypatcher"
    )

    /** Root-cloaking apps and hooking frameworks. */
    @JvmField
    val ROOT_PATHS_C = arrayOf(
        "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
        "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot"
    )

    /** System paths that a mount must not make writable. */
    @JvmField
    val SU_NAMES = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")
}
