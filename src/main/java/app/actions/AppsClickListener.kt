/*
 * Dispatches clicks from the apps screen on the integer code given at construction, so one
 * listener class serves many controls. Filter codes copy matching entries of activity.apps into
 * the adapter, show a count in the filter title, then click the filter button and scroll to the
 * top. Other codes toggle the filter panel, delegate to the activity, or pass an action object to
 * its ad methods, and unmatched codes share the activity's clickCount.
 */
package app.actions

import android.view.View
import com.prilevex.project.updateapps.R
import com.prilevex.project.updateapps.activities.AppsActivity
import com.prilevex.project.updateapps.adapters.AppsAdapter
import com.prilevex.project.updateapps.models.AppInfo

class AppsClickListener(
    val activity: AppsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // action tells which control of the apps screen this listener is attached to
        when (action) {
            // Code 0 is the only branch that uses the clicked view v.
            0 -> AppsActivity.handleClick(activity, v)
            // VISIBLE becomes GONE, while GONE or INVISIBLE becomes VISIBLE.
            1 -> activity.binding.filterLayout.visibility =
                if (activity.binding.filterLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            2 -> {
                // Each filter builds a fresh list, so the adapter never receives activity.apps
                // itself; for example, 10 apps with 6 of type 0 and 4 of type 1 give counts of 10,
                // 6 and 4.
                val selectedApps = ArrayList<AppInfo>()
                if (activity.apps != null) {
                    selectedApps.addAll(activity.apps!!)
                    (activity.binding.recyclerView.adapter as AppsAdapter).updateApps(selectedApps)
                    activity.binding.filterTitle.text =
                        activity.resources.getString(R.string.filter_button_all) + " (" + activity.apps!!.size + ")"
                }
                // These steps also run when apps is null, leaving the list and title as they were.
                activity.binding.filterButton.performClick()
                activity.binding.recyclerView.scrollToPosition(0)
            }
            3 -> {
                val selectedApps = ArrayList<AppInfo>()
                if (activity.apps != null) {
                    selectedApps.addAll(activity.apps!!.filter { appInfo -> appInfo.type == 0 })
                    activity.binding.filterTitle.text =
                        activity.resources.getString(R.string.filter_button_downloaded) + " (" + selectedApps.size + ")"
                    (activity.binding.recyclerView.adapter as AppsAdapter).updateApps(selectedApps)
                }
                activity.binding.filterButton.performClick()
                activity.binding.recyclerView.scrollToPosition(0)
            }
            4 -> {
                val selectedApps = ArrayList<AppInfo>()
                if (activity.apps != null) {
                    selectedApps.addAll(activity.apps!!.filter { appInfo -> appInfo.type == 1 })
                    activity.binding.filterTitle.text =
                        activity.resources.getString(R.string.filter_button_system) + " (" + selectedApps.size + ")"
                    (activity.binding.recyclerView.adapter as AppsAdapter).updateApps(selectedApps)
                }
                activity.binding.filterButton.performClick()
                activity.binding.recyclerView.scrollToPosition(0)
            }
            // Codes 5 and 6 do not run their action here; they hand it to the activity's ad
            // method.
            5 -> activity.showFullAdWithNetworkCheck(TriggerAppsAction(activity))
            6 -> activity.showFullAdWithNetworkCheck(OpenAllAppsSettingsAction(activity))
            // every fourth click resets the counter and runs the action, the others run the default one
            else -> if (++activity.clickCount > 3) {
                activity.clickCount = 0
                activity.showFullAd(RefreshAppsAction(activity))
            } else {
                activity.refreshApps()
            }
        }
    }
}
