/*
 * Runs MainActivity under Robolectric and checks what each section shows. For each of the six
 * sections it checks the group headers and one entry as read from the section's raw file. It also
 * checks that tapping an entry lists its numbers and dials the one picked, and that tapping an
 * entry with no number opens nothing.
 */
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

    /**
     * Expected headers, in order, for every section except banks.
     */
    private static final List<String> DIVISIONS = Arrays.asList(
            "Dhaka", "Chittagong", "Khulna", "Rajshahi", "Rangpur", "Barisal", "Sylhet");

    private MainActivity activity;

    @Before
    public void start() {
        // setup drives the activity through create, start and resume, so the police fragment from
        // the spinner's initial selection is already in place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses a section in the chooser and returns the list the shown fragment holds. */
    private ExpandableListView choose(int section) {
        ((Spinner) activity.findViewById(R.id.sections)).setSelection(section);
        // The selection callback is delivered through the main looper, so it is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
        // commit only schedules the transaction; this runs it before the view is read.
        activity.getFragmentManager().executePendingTransactions();
        // The container's first child is the new fragment's root, and the list is found inside it.
        return (ExpandableListView) ((FrameLayout) activity.findViewById(R.id.container))
                .getChildAt(0).findViewById(R.id.lvExp);
    }

    /** Checks the list's group headers and one entry as read from its raw file. */
    private static void assertShows(ExpandableListView list, List<String> headers, int group,
            int child, String entry) {
        // Fully qualified because this package's own class has the same simple name.
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> shown = new ArrayList<String>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            shown.add((String) adapter.getGroup(g));
        }
        assertEquals(headers, shown);
        assertEquals(entry, adapter.getChild(group, child));
    }

    @Test
    public void policeShowsAtStartWithDhakaReadTwoLinesAnEntry() {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        // The Dhaka entry has two lines and the Chittagong entry three, so both line counts are
        // covered.
        assertShows(list, DIVISIONS, 0, 1, "Dhaka Police Station 2\nPhone: 01700000012, 01800000012");
        assertShows(list, DIVISIONS, 1, 0,
                "Chittagong Police Station 1\nAddress: Sample Road 1, Chittagong\nPhone: 01700000021");
    }

    @Test
    public void ambulance() {
        assertShows(choose(1), DIVISIONS, 2, 0, "Khulna Ambulance Service 1\nPhone: 01700000101");
    }

    @Test
    public void fireService() {
        assertShows(choose(2), DIVISIONS, 3, 0,
                "Rajshahi Fire Station 1\nAddress: Sample Road 1, Rajshahi\nPhone: 01700000181");
    }

    @Test
    public void hospitals() {
        assertShows(choose(3), DIVISIONS, 4, 0,
                "Rangpur Hospital 1\nAddress: Sample Road 1, Rangpur\nPhone: 01700000261");
    }

    @Test
    public void bloodBank() {
        assertShows(choose(4), DIVISIONS, 5, 0,
                "Barisal Blood Bank 1\nAddress: Sample Road 1, Barisal\nPhone: 01700000341");
    }

    @Test
    public void banks() {
        // Banks are grouped by bank name, so group 4 is "Exim Bank".
        assertShows(choose(5), Arrays.asList("AB Bank", "DBBL", "City Bank", "Dhaka Bank", "Exim Bank"), 4, 0,
                "Exim Bank Sample Branch 1\nAddress: Sample Road 1, Dhaka\nPhone: 01700000401");
    }

    @Test
    public void tappingAnEntryOffersItsNumbersAndDialsThePickedOne() {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        // A null convertView makes the adapter inflate a fresh row with its click listener.
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The entry holds two numbers, so the dialog lists two rows.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // Row 1 is the second number, 01800000012.
        shadowOf(dialog).clickOnItem(1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01800000012", dial.getDataString());
    }

    @Test
    public void tappingAnEntryWithoutANumberOpensNothing() {
        HashMap<String, List<String>> children = new HashMap<String, List<String>>();
        // The only digit runs here are 12 and 1234, both shorter than the five digits the detector
        // test requires.
        children.put("Dhaka", Arrays.asList("Station 12, 1234"));
        ExpandableListAdapter adapter = new ExpandableListAdapter(activity, Arrays.asList("Dhaka"), children);
        adapter.getChildView(0, 0, true, null, null).performClick();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
