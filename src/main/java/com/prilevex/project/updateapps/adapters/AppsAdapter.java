/*
 * Turns the list of AppInfo into rows showing name and package; updateApps swaps in a new list and
 * tells the view to redraw.
 */
package com.prilevex.project.updateapps.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.actions.AppsClickListener;

import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.AppsActivity;
import com.prilevex.project.updateapps.models.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the apps screen; each row carries its AppInfo as its tag for the click listener.
 */
public final class AppsAdapter extends BaseAdapter {
    public final AppsActivity activity;
    /**
     * Starts empty, so getCount is 0 until updateApps is called.
     */
    public List<AppInfo> apps = new ArrayList<>();

    public AppsAdapter(AppsActivity activity) {
        this.activity = activity;
    }

    public void updateApps(List<AppInfo> apps) {
        // The list is taken by reference, not copied; AppsActivity hands in a fresh copy.
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
            // The listener is set once per inflated row because it does not depend on position,
            // and recycled rows keep it.
            row.setOnClickListener(new AppsClickListener(activity, 0));
        }
        AppInfo info = apps.get(position);
        ((TextView) row.findViewById(R.id.textViewAppName)).setText(info.name);
        ((TextView) row.findViewById(R.id.textViewPackageName)).setText(info.packageName);
        // Set on every bind, so a recycled row's tag always names the item it currently shows.
        row.setTag(info);
        return row;
    }
}
