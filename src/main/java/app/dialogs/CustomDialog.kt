/*
 * Wraps a styled inner Dialog, which is the window actually shown and dismissed, behind the Dialog
 * API. One constructor builds a message box whose OK button or background tap closes it. The other
 * loads a yes/no layout whose buttons the caller wires. Both hide the icon, and showMessage or
 * show displays the inner dialog.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilevex.project.updateapps.R

class CustomDialog : Dialog, View.OnClickListener {
    @JvmField val dialog: Dialog
    lateinit var warningText: TextView
    @JvmField var titleText: TextView? = null
    lateinit var dialogLayout: RelativeLayout
    @JvmField var okButton: Button? = null
    @JvmField var yesButton: Button? = null
    @JvmField var noButton: Button? = null
    @JvmField var rateButton: Button? = null
    lateinit var iconView: ImageView

    constructor(context: Context?) : super(context) {
        // The inner dialog, not this outer Dialog, is the one shown and dismissed everywhere in
        // this class.
        dialog = Dialog(context, R.style.custom_dialog)
        dialog.setContentView(R.layout.custom_dialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Each cast needs the layout to hold that id with that widget type, or construction
        // throws.
        warningText = dialog.findViewById<View>(R.id.warning_text) as TextView
        titleText = dialog.findViewById<View>(R.id.title_text) as TextView
        okButton = dialog.findViewById<View>(R.id.ok_button) as Button
        dialogLayout = dialog.findViewById<View>(R.id.dialog_layout) as RelativeLayout
        // Registering on the whole layout and on OK means a tap on either reaches onClick and
        // dismisses.
        dialogLayout.setOnClickListener(this)
        okButton?.setOnClickListener(this)
        iconView = dialog.findViewById<View>(R.id.icon) as ImageView
        iconView.visibility = View.GONE
    }

    /**
     * This constructor leaves okButton null and sets no listeners on the yes, no or rate buttons,
     * so callers attach their own.
     */
    constructor(context: Context?, isYesNo: Boolean) : super(context) {
        dialog = Dialog(context, R.style.custom_dialog)
        dialog.setContentView(R.layout.custom_dialog_yes_no)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialogLayout = dialog.findViewById<View>(R.id.dialog_layout) as RelativeLayout
        titleText = dialog.findViewById<View>(R.id.title_text) as TextView
        yesButton = dialog.findViewById<View>(R.id.yes_button) as Button
        noButton = dialog.findViewById<View>(R.id.no_button) as Button
        rateButton = dialog.findViewById<View>(R.id.rate_button) as Button
        warningText = dialog.findViewById<View>(R.id.warning_text) as TextView
        iconView = dialog.findViewById<View>(R.id.icon) as ImageView
        iconView.visibility = View.GONE
    }

    /**
     * Dismisses only when close is true; false leaves the dialog as it is.
     */
    fun closeDialog(close: Boolean) {
        if (close) {
            dialog.dismiss()
        }
    }

    /**
     * toString copies the builder, so later edits to it do not reach the displayed text.
     */
    fun showMessage(warningTextReal: StringBuilder) {
        warningText.text = warningTextReal.toString()
        dialog.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_layout, R.id.ok_button -> dialog.dismiss()
        }
    }

    /**
     * This sets both the outer Dialog's title and the layout's title view, since only the inner
     * dialog is put on screen.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleText?.text = title
    }

    override fun show() {
        dialog.show()
    }
}
