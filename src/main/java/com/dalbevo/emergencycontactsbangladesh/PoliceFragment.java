/*
 * Builds the police-station screen: onCreateView inflates the layout, requests a banner ad, then
 * calls prepareListData to fill seven division headers and their child lists from raw text
 * resources, and hands both collections to an ExpandableListAdapter. prepareListData must run
 * before the adapter is built, because the adapter receives listDataHeader and listDataChild in
 * its constructor. Each header string is also the map key for that division's list.
 */
package com.dalbevo.emergencycontactsbangladesh;

import GalnoDex.TestReader;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoliceFragment extends Fragment {

    ExpandableListView expListView;
    /**
     * Group order on screen follows this list's order.
     */
    List<String> listDataHeader;
    /**
     * Keyed by the exact header text from listDataHeader.
     */
    HashMap<String, List<String>> listDataChild;

    /**
     * Reassigned once per raw resource in prepareListData, so it only ever holds the latest
     * stream.
     */
    InputStream istream;



    ListView listView;
    BufferedReader reader;
    ExpandableListAdapter listAdapter;


    /**
     * The platform recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public PoliceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_policestations, container,
                false);

        // Needs a view with id adView in fragment_policestations; the request is built with
        // default options.
        AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView.loadAd(adRequest);

        // The list data must be loaded before the adapter is created, as the adapter takes the
        // collections directly.
        expListView=(ExpandableListView)rootView.findViewById(R.id.lvExp);
        prepareListData();
        listAdapter=new ExpandableListAdapter(getActivity(),listDataHeader,listDataChild);
        expListView.setAdapter(listAdapter);
        return rootView;
    }

    /*
	 * Preparing the list data
	 */
    private void prepareListData() {
        // New collections on each call mean a recreated view starts empty instead of appending a
        // second set of headers.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();



        //allocating elements to the arrays to be used as lables

        listDataHeader.add("Dhaka");
        listDataHeader.add("Chittagong");
        listDataHeader.add("Khulna");
        listDataHeader.add("Rajshahi");
        listDataHeader.add("Rangpur");
        listDataHeader.add("Barisal");
        listDataHeader.add("Sylhet");

        List<String> dhk = new ArrayList<String>();
        List<String> ctg = new ArrayList<String>();
        List<String> kh = new ArrayList<String>();
        List<String> raj = new ArrayList<String>();
        List<String> ran = new ArrayList<String>();
        List<String> ba = new ArrayList<String>();
        List<String> slt = new ArrayList<String>();



        // Each block opens one raw resource, wraps it for line reading, and replaces the empty
        // list with what TestReader returns.
        istream = getResources().openRawResource(R.raw.dhk_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        // Dhaka's list comes from TestReader.datadmp, while the other six use TestReader.dataread.
        dhk = TestReader.datadmp(reader);


        istream = getResources().openRawResource(R.raw.ctg_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        ctg = TestReader.dataread(reader);

        istream = getResources().openRawResource(R.raw.khulns_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        kh = TestReader.dataread(reader);


        istream = getResources().openRawResource(R.raw.raj_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        raj = TestReader.dataread(reader);

        istream = getResources().openRawResource(R.raw.ran_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        ran = TestReader.dataread(reader);

        istream = getResources().openRawResource(R.raw.barisal_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        ba = TestReader.dataread(reader);

        istream = getResources().openRawResource(R.raw.sylhet_police);
        reader = new BufferedReader(new InputStreamReader(istream));
        slt = TestReader.dataread(reader);


        // Header get(0) is Dhaka, so dhk lands under that key; the same index pairing holds for
        // the rest.
        listDataChild.put(listDataHeader.get(0), dhk); // Header, Child data
        listDataChild.put(listDataHeader.get(1), ctg);
        listDataChild.put(listDataHeader.get(2), kh);
        listDataChild.put(listDataHeader.get(3), raj);
        listDataChild.put(listDataHeader.get(4), ran);
        listDataChild.put(listDataHeader.get(5), ba);
        listDataChild.put(listDataHeader.get(6), slt);
    }
}
