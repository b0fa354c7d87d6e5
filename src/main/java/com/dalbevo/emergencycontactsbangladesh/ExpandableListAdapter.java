/*
 * Adapts a header list and a header-to-entries map to an expandable list: a group position indexes
 * the header list, and that header is looked up in the map to find the group's entries. Each entry
 * row gets a click handler that calls offerNumbers. offerNumbers gets the phone numbers in the
 * entry from NumberDetector.numb, shows them in a dialog and starts the dialer with the one
 * picked. The Context passed in is shared by inflating rows, building the dialog and starting the
 * dial activity.
 */
package com.dalbevo.emergencycontactsbangladesh;

import GalnoDex.NumberDetector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * One group per header, its children the map's list under that header. Tapping an entry offers
 * the numbers found in it; the one picked opens the dialer.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> listDataHeader;
    private HashMap<String, List<String>> listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
            HashMap<String, List<String>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header must be a key of the map; a header with no list makes get return null here
        // and in getChild.
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id is unique only inside its group; hasStableIds
        // returns false, so the list does not rely on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        // A non-null convertView is a recycled row and is reused as is; the inflated root must be
        // a TextView, since it is cast to one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // Final so the anonymous listener can capture it; the listener is set again on every bind,
        // so a recycled row always dials the entry it now shows.
        final String entry = (String) getChild(groupPosition, childPosition);
        ((TextView) convertView).setText(entry);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerNumbers(entry);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void offerNumbers(String entry) {
        // setItems needs an array, so the detected numbers are copied into one; for "Road 12, 1234
        // Phone: 01712, 9876543" the detector test expects "01712" and "9876543".
        final String[] numbers = NumberDetector.numb(entry).toArray(new String[0]);
        // An entry with no number opens no dialog, so the tap does nothing.
        if (numbers.length == 0) {
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(numbers, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped dialog row, which matches the array
                        // order; picking row 1 of "Phone: 01700000012, 01800000012" dials
                        // tel:01800000012.
                        context.startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + numbers[which])));
                    }
                })
                .show();
    }
}
