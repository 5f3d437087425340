package app.usecase.theme

import android.os.Build
import app.data.ThemeStore
import app.usecase.CoroutineUseCase
import app.usecase.FlowUseCase
import app.usecase.UseCaseResult
import com.zenvorix.ble.checker.domain.model.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/** The stored theme, and each one chosen after it. */
internal class ObserveThemeUseCase(
    private val store: ThemeStore,
    context: CoroutineContext
) : FlowUseCase<Unit, Theme>(context) {

    override fun createFlowObservable(parameters: Unit): Flow<UseCaseResult<Theme>> =
        store.theme.map { UseCaseResult.Success(it) }
}

internal class SetThemeUseCase(
    private val store: ThemeStore,
    context: CoroutineContext
) : CoroutineUseCase<Theme, Unit>(context) {

    override suspend fun execute(parameters: Theme) = store.setTheme(parameters)
}

/** Light and dark, plus following the system from API 29 on, or the battery saver before it. */
internal class AvailableThemesUseCase(context: CoroutineContext) : CoroutineUseCase<Unit, List<Theme>>(context) {

    override suspend fun execute(parameters: Unit): List<Theme> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(Theme.LIGHT, Theme.DARK, Theme.SYSTEM)
        else listOf(Theme.LIGHT, Theme.DARK, Theme.BATTERY)
}
