package ads

/** An ad event the SDK tracks: provider, event, error code and message if any, ad unit and the loader's id. */
data class AdEvent(
    val provider: String?,
    val event: String?,
    val sdkErrorCode: Int?,
    val sdkErrorMessage: String?,
    val adUnitId: String?,
    val adId: Int
)
