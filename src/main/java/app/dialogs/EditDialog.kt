/*
 * Shows a styled inner Dialog with a text field, a message and two labelled buttons, and the typed
 * text is read back through inputText. Callers fill and display everything in one showDialog call
 * and pass a single listener that handles both buttons.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilevex.project.updateapps.R

class EditDialog(context: Context?) : Dialog(context), View.OnClickListener {
    val dialog: Dialog
    var titleText: TextView? = null
    var yesButton: Button? = null
    var noButton: Button? = null
    var warningText: TextView? = null
    var editText: EditText? = null

    init {
        dialog = Dialog(context, R.style.custom_dialog)
        dialog.setContentView(R.layout.custom_edit_dialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The layout is looked up but neither kept nor given a listener, unlike in CustomDialog.
        val dialogLayout = dialog.findViewById<View>(R.id.dialog_layout) as RelativeLayout
        titleText = dialog.findViewById<View>(R.id.title_text) as TextView
        yesButton = dialog.findViewById<View>(R.id.yes_button) as Button
        noButton = dialog.findViewById<View>(R.id.no_button) as Button
        warningText = dialog.findViewById<View>(R.id.warning_text) as TextView
        editText = dialog.findViewById<View>(R.id.editTextView) as EditText
    }

    val inputText: String
        get() = if (editText != null) {
            editText?.text.toString()
        } else ""

    fun showDialog(
        warning: String?,
        title: String?,
        yesButtonLabel: String?,
        noButtonLabel: String?,
        listener: View.OnClickListener?
    ) {
        warningText?.text = warning
        // Every field is filled before the inner dialog is shown last, so it appears with the
        // given texts.
        super.setTitle(title)
        titleText?.text = title
        yesButton?.text = yesButtonLabel
        noButton?.text = noButtonLabel
        // Both buttons get the same listener, which must tell them apart, for example by v.id.
        yesButton?.setOnClickListener(listener)
        noButton?.setOnClickListener(listener)
        dialog.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_layout, R.id.ok_button -> dialog.dismiss()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleText?.text = title
    }

    override fun show() {
        dialog.show()
    }
}
