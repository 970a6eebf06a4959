/*
 * Shows a list of match odds entries in a RecyclerView. onCreateView has to run first, because it
 * looks up the list view and gives it a reversed linear layout. Each call to updateMatchOddsList
 * then builds a new Odd_Match_Adpt over the given list and sets it on that view.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.livecricketscores.hdstream.sports.Adapter.Odd_Match_Adpt;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Odds_Match_Model;
import fast.livecricketscores.hdstream.sports.R;

import java.util.ArrayList;

public class A_Innings_Fragment extends Base_Frag{

    private RecyclerView recyclerTeamA;
    Odd_Match_Adpt oddMatchAdapter;
    LinearLayoutManager linearLayoutManager;

    public A_Innings_Fragment() {

    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one. It needs recyclerTeamA
     * from onCreateView, and requireActivity throws if the fragment is not attached.
     */
    public void updateMatchOddsList(ArrayList<Odds_Match_Model.Matchst> oddsMatchArrayList) {

        oddMatchAdapter = new Odd_Match_Adpt(requireActivity(), oddsMatchArrayList);
        recyclerTeamA.setAdapter(oddMatchAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_team, container, false);

        recyclerTeamA = view.findViewById(R.id.recyclerTeamA);
        linearLayoutManager = new LinearLayoutManager(requireActivity());
        // With reverse layout, item 0 sits at the bottom and later items stack above it.
        // stackFromEnd decides which edge the list fills from when it is shorter than the view.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerTeamA.setLayoutManager(linearLayoutManager);
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

}
