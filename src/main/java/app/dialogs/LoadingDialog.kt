/*
 * Builds a spinner dialog from the loading layout in the app's custom dialog style.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import com.prilevex.project.updateapps.R

/**
 * A spinner shown while something loads; it cannot be cancelled by the user.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.custom_dialog) {
    init {
        setContentView(R.layout.loading_dialog)
        // With this off, back presses and outside taps do nothing, so the code that shows it must
        // dismiss it.
        setCancelable(false)
    }
}
