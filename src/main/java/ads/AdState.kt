package ads

/** Steps of the ads start-up that LaunchAdCollector turns into events. */
sealed class AdState {
    object Loaded : AdState()
    object Closed : AdState()
    data class Error(val error: Boolean) : AdState()
}
