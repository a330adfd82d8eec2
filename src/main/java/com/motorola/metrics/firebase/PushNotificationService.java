/*
 * Firebase messaging service whose empty body leaves every behaviour inherited from
 * FirebaseMessagingService.
 */
package com.motorola.metrics.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class PushNotificationService extends FirebaseMessagingService {
}
