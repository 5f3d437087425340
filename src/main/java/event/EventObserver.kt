package event

import androidx.lifecycle.Observer

/** Calls [handler] with the content of each event not handled yet. */
class EventObserver<T>(private val handler: (T) -> Any?) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { handler(it) }
    }
}
