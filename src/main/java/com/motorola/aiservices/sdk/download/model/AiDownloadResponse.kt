package com.motorola.aiservices.sdk.download.model

/** One download status update of a model module, as DownloadResponseHandler reads it from a reply. */
data class AiDownloadResponse(
    val module: String,
    val status: AiDownloadStatus,
    val bytesDownloaded: Long,
    val totalBytesToDownload: Long,
    val error: AiDownloadError,
)
