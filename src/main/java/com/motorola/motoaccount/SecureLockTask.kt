/*
 * Holds two ActionCallback actions. SecurityFeatureCardAction handles a tap on a feature card: for
 * the pin scrambling feature with placeName false, it only sets listener to true; otherwise it
 * records the tap and starts the request's intent. SecureLockTask trims the entered place name and
 * writes it to the SecureLockProvider places row with the record's id. Only a successful write
 * refreshes the view model and runs the next callback.
 */
package com.motorola.motoaccount

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import com.motorola.securityhub.securelock.model.SecureLockProvider

class SecurityFeatureCardAction(val request: PinRequest, val placeName: gz1<Boolean>, val listener: gz1<Boolean>, val navigator: FeatureIntentHelper, val context: Context): ActionCallback {

    override fun run() {
        // With placeName true, the pin scrambling card falls through to the normal
        // record-and-launch path.
        if (request.feature.key == "PIN_SCRAMBLING_SECURITY_FEATURE" && !placeName.value) {
            listener.value = true
        } else {
            val featureId = request.feature.key
            navigator.recordCardTap(featureId)
            val intent = request.launchIntent
            // A null intent still records the tap. The cast needs context to be an Activity.
            if (intent != null) {
                (context as Activity).startActivityForResult(intent, 0, null)
            }
        }
    }
}

class SecureLockTask(val context: Context, val navigator: ActionCallback, val placeName: gz1<String>, val listener: TrustedNetworkViewModel, val request: GeofenceRecord): ActionCallback {

    override fun run() {
        // The trimmed name is written back, so later readers of placeName see it without
        // surrounding spaces.
        placeName.value = placeName.value.trim()
        // A blank or all-space name writes nothing.
        if (placeName.value.length > 0) {
            val id = request.id
            val name = placeName.value
            val uri = SecureLockProvider.PLACES_URI
            val where = "_id = $id"
            val cv = ContentValues()
            cv.put("name", name)
            // The refresh and the navigator run only if at least one row changed; zero updated
            // rows leaves the screen as it is.
            if (context.getContentResolver().update(uri, cv, where, null as Array<String?>?) > 0) {
                listener.refreshState()
                navigator.run()
            }
        }
    }
}
