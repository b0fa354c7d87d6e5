package com.dalbevo.emergencycontactsbangladesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final List<String> DIVISIONS = Arrays.asList(
            "Dhaka", "Chittagong", "Khulna", "Rajshahi", "Rangpur", "Barisal", "Sylhet");

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses a section in the chooser and returns the list the shown fragment holds. */
    private ExpandableListView choose(int section) {
        ((Spinner) activity.findViewById(R.id.sections)).setSelection(section);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getFragmentManager().executePendingTransactions();
        return (ExpandableListView) ((FrameLayout) activity.findViewById(R.id.container))
                .getChildAt(0).findViewById(R.id.lvExp);
    }

    private static List<String> headers(ExpandableListView list) {
        List<String> headers = new ArrayList<String>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            headers.add((String) list.getExpandableListAdapter().getGroup(g));
        }
        return headers;
    }

    private static Object entry(ExpandableListView list, int group, int child) {
        return list.getExpandableListAdapter().getChild(group, child);
    }

    @Test
    public void policeShowsAtStartWithDhakaReadTwoLinesAnEntry() {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        assertEquals(DIVISIONS, headers(list));
        assertEquals("Dhaka Police Station 2\nPhone: 01700000012, 01800000012", entry(list, 0, 1));
        assertEquals("Chittagong Police Station 1\nAddress: Sample Road 1, Chittagong\nPhone: 01700000021",
                entry(list, 1, 0));
    }

    @Test
    public void ambulance() {
        ExpandableListView list = choose(1);
        assertEquals(DIVISIONS, headers(list));
        assertEquals("Khulna Ambulance Service 1\nPhone: 01700000101", entry(list, 2, 0));
    }

    @Test
    public void fireService() {
        ExpandableListView list = choose(2);
        assertEquals(DIVISIONS, headers(list));
        assertEquals("Rajshahi Fire Station 1\nAddress: Sample Road 1, Rajshahi\nPhone: 01700000181",
                entry(list, 3, 0));
    }

    @Test
    public void hospitals() {
        ExpandableListView list = choose(3);
        assertEquals(DIVISIONS, headers(list));
        assertEquals("Rangpur Hospital 1\nAddress: Sample Road 1, Rangpur\nPhone: 01700000261",
                entry(list, 4, 0));
    }

    @Test
    public void bloodBank() {
        ExpandableListView list = choose(4);
        assertEquals(DIVISIONS, headers(list));
        assertEquals("Barisal Blood Bank 1\nAddress: Sample Road 1, Barisal\nPhone: 01700000341",
                entry(list, 5, 0));
    }

    @Test
    public void banks() {
        ExpandableListView list = choose(5);
        assertEquals(Arrays.asList("AB Bank", "DBBL", "City Bank", "Dhaka Bank", "Exim Bank"),
                headers(list));
        assertEquals("Exim Bank Sample Branch 1\nAddress: Sample Road 1, Dhaka\nPhone: 01700000401",
                entry(list, 4, 0));
    }

    @Test
    public void tappingAnEntryOffersItsNumbersAndDialsThePickedOne() {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01800000012", dial.getDataString());
    }

    @Test
    public void tappingAnEntryWithoutANumberOpensNothing() {
        HashMap<String, List<String>> children = new HashMap<String, List<String>>();
        children.put("Dhaka", Arrays.asList("Station 12, 1234"));
        ExpandableListAdapter adapter = new ExpandableListAdapter(activity, Arrays.asList("Dhaka"), children);
        adapter.getChildView(0, 0, true, null, null).performClick();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
