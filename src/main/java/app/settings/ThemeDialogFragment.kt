/*
 * Shows a single-choice dialog of themes whose rows come from an array adapter built in
 * onCreateDialog. onCreate registers two SettingsObserver instances on the view model's themes and
 * current-theme LiveData. Clicks go to a ThemeDialogClickListener. selectCurrentTheme checks the
 * row whose theme matches the given one.
 */
package app.settings

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvorix.ble.checker.R
import com.zenvorix.ble.checker.domain.model.Theme
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel

class ThemeDialogFragment : HiltActivityBase() {
    val viewModel by viewModels<SettingsViewModel>()
    lateinit var listAdapter: ArrayAdapter<ThemeItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The adapter starts empty here, and selectCurrentTheme reads its count, so this lateinit
        // field must be set before that call.
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.choose_theme)
            .setSingleChoiceItems(listAdapter, defaultCheckedItem, ThemeDialogClickListener(this))
            .create()
    }

    private fun setObservers() {
        viewModel.themesLive.observe(this, SettingsObserver(this, 0))
        viewModel.currentLive.observe(this, SettingsObserver(this, 1))
    }

    /**
     * Checks the first row whose theme equals the argument; when no row matches, INVALID_POSITION
     * is passed to setItemChecked.
     */
    fun selectCurrentTheme(theme: Theme?) {
        // Stays INVALID_POSITION when no row holds the given theme.
        var activeChoice = ListView.INVALID_POSITION

        for (index in 0 until listAdapter.count) {
            if (listAdapter.getItem(index)?.theme == theme) {
                activeChoice = index
                break
            }
        }

        (dialog as AlertDialog).listView.setItemChecked(activeChoice, true)
    }

    data class ThemeItem(@JvmField val theme: Theme, val label: String) {
        /**
         * The adapter shows each row through toString, so the row displays its label.
         */
        override fun toString(): String = label
    }

    companion object {
        const val defaultCheckedItem = 0
    }
}
