package event

/** Content that is handed out once, for one-shot events kept in LiveData. */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
