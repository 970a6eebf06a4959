/*
 * Shows a team's players in a plain top-down RecyclerView. onCreateView sets up the list view.
 * updatePlayerList, called afterwards, attaches a new Player_Adpt built from the players and the
 * imageURL() value.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.livecricketscores.hdstream.sports.Adapter.Player_Adpt;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;
import fast.livecricketscores.hdstream.sports.R;

import java.util.ArrayList;

public class A_Team_Fragment extends Base_Frag{

    private RecyclerView recyclerTeamA;
    Player_Adpt playerAdapter;

    public A_Team_Fragment() {

    }

    /**
     * Replaces the adapter on each call. It relies on recyclerTeamA being set by onCreateView and
     * on an attached activity.
     */
    public void updatePlayerList(ArrayList<Gets_All_Players.Playerslist> playerArrayList) {

        playerAdapter = new Player_Adpt(requireActivity(), playerArrayList,imageURL());
        recyclerTeamA.setAdapter(playerAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_team, container, false);

        recyclerTeamA = view.findViewById(R.id.recyclerTeamA);
        // Unlike the innings lists, this layout manager is not reversed, so the first player is
        // drawn at the top.
        recyclerTeamA.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

}
