package com.motorola.aiservices.sdk.errorhandling

/** What a model's error reply carries: its code and the service's message. */
data class ErrorInfo(val errorCode: ErrorCode, val message: String?)
