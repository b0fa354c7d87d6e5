/*
 * Shows one section at a time: onCreate sets the layout and listens on the section spinner, and
 * each selection replaces the container's fragment with a new fragment made by newSection. The
 * spinner reports its initial selection of position 0, so the police section appears at start
 * without a tap, as the tests expect.
 */
package com.dalbevo.emergencycontactsbangladesh;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * The launcher: a chooser of the six sections above a container that shows the chosen one.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Spinner sections = (Spinner) findViewById(R.id.sections);
        sections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // replace removes the fragment already in the container, so only the chosen
                // section is shown; a new fragment is built on every selection, none is reused.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, newSection(position))
                        .commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private Fragment newSection(int position) {
        // Position 0 and any position past 5 both give the police section.
        switch (position) {
            case 1: return new AmbulanceFragment();
            case 2: return new FireFragment();
            case 3: return new HospitalsFragment();
            case 4: return new BloodBankFragment();
            case 5: return new BanksFragment();
            default: return new PoliceFragment();
        }
    }
}
