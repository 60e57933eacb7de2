/*
 * Builds the installed-apps screen: onCreate inflates the layout, wires the filter panel's buttons
 * to AppsClickListener codes 1 to 7, attaches an AppsAdapter and fills it through refreshApps.
 * handleClick turns a row view into an update request by reading the AppInfo tag that AppsAdapter
 * sets. The full list lives in apps, while the adapter gets its own copy.
 */
package com.prilevex.project.updateapps.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.AppsClickListener;
import app.actions.MainActivity;
import app.models.UpdateInfo;

import com.google.android.gms.ads.AdView;
import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.adapters.AppsAdapter;
import com.prilevex.project.updateapps.models.AppInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Lists the installed apps; a tap on one opens its store page. The filter panel picks all,
 * downloaded or system apps.
 */
public final class AppsActivity extends MainActivity {

    public static final class Binding {
        public final LinearLayout filterLayout;
        public final Button filterButton;
        public final TextView filterTitle;
        public final RecyclerView recyclerView;
        public final AdView adView;

        public Binding(View root) {
            filterLayout = root.findViewById(R.id.filterLayout);
            filterButton = root.findViewById(R.id.filterButton);
            filterTitle = root.findViewById(R.id.filterTitle);
            recyclerView = root.findViewById(R.id.recyclerView);
            adView = root.findViewById(R.id.adView);
        }
    }

    public Binding binding;
    /**
     * Full list from the last refreshApps call, kept apart from the list the adapter shows.
     */
    public List<AppInfo> apps;
    public int clickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_apps, null, false);
        binding = new Binding(root);
        setContentView(root);
        // Every control shares AppsClickListener, and the second argument is the code that picks
        // its action; AppsAdapter's rows use code 0.
        binding.filterButton.setOnClickListener(new AppsClickListener(this, 1));
        root.findViewById(R.id.buttonFilterAll).setOnClickListener(new AppsClickListener(this, 2));
        root.findViewById(R.id.buttonFilterDownloaded).setOnClickListener(new AppsClickListener(this, 3));
        root.findViewById(R.id.buttonFilterSystem).setOnClickListener(new AppsClickListener(this, 4));
        root.findViewById(R.id.buttonUpdateAll).setOnClickListener(new AppsClickListener(this, 5));
        root.findViewById(R.id.buttonAllAppsSettings).setOnClickListener(new AppsClickListener(this, 6));
        root.findViewById(R.id.buttonRefresh).setOnClickListener(new AppsClickListener(this, 7));
        // The adapter must be in place before refreshApps, which casts getAdapter() and would fail
        // on null.
        binding.recyclerView.setAdapter(new AppsAdapter(this));
        refreshApps();
        loadBanner(binding.adView, loaded -> Unit.INSTANCE);
    }

    /**
     * Reads the installed apps again and shows all of them.
     */
    public void refreshApps() {
        PackageManager pm = getPackageManager();
        List<AppInfo> list = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // FLAG_SYSTEM is one bit of flags: flags 0x81 mask to nonzero and give type 1, while
            // flags 0x40 mask to 0 and give type 0.
            int type = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? 1 : 0;
            list.add(new AppInfo(pm.getApplicationLabel(info).toString(), info.packageName, type));
        }
        // The adapter below gets a separate copy, so whatever later changes the adapter's list
        // leaves apps as the full set.
        apps = list;
        ((AppsAdapter) binding.recyclerView.getAdapter()).updateApps(new ArrayList<>(list));
        // The label is the all-filter text followed by the count in brackets, so 42 apps gives
        // "(42)" after it.
        binding.filterTitle.setText(getString(R.string.filter_button_all) + " (" + list.size() + ")");
    }

    public static void handleClick(AppsActivity activity, View view) {
        // The view must carry an AppInfo tag, which AppsAdapter.getView sets on every row.
        AppInfo info = (AppInfo) view.getTag();
        activity.startUpdate(new UpdateInfo(info.packageName));
    }
}
