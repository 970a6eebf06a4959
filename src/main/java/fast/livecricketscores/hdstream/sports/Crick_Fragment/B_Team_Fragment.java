/*
 * Shows the second team's players in a top-down RecyclerView. onCreateView prepares the list view.
 * updatePlayerList, called afterwards, sets a new Player_Adpt built from the players and the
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

public class B_Team_Fragment extends Base_Frag{

    private RecyclerView recyclerTeamB;
    Player_Adpt playerAdapter;

    public B_Team_Fragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_team, container, false);

        // The layout shared with the first team's list names its RecyclerView recyclerTeamA, so
        // that id is looked up here as well.
        recyclerTeamB = view.findViewById(R.id.recyclerTeamA);
        recyclerTeamB.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
        recyclerTeamB.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    /**
     * Must follow onCreateView, since it sets the adapter on recyclerTeamB. Each call swaps in a
     * new Player_Adpt and needs an attached activity.
     */
    public void updatePlayerList(ArrayList<Gets_All_Players.Playerslist> playerArrayList) {

        playerAdapter = new Player_Adpt(requireActivity(), playerArrayList,imageURL());
        recyclerTeamB.setAdapter(playerAdapter);

    }

}
