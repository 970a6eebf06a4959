/*
 * One batter's row in the expandable scorecard list, showing name, runs, balls, fours, sixes,
 * strike rate and dismissal text. The nested binder inflates the player item layout and, in
 * bindViews, copies its TextViews onto the TeamInformationTest_View. resolveView then calls
 * onResolved to fill them from the Playerslist entry. The binder also records the row's parent and
 * child positions on the row object.
 */
package fast.livecricketscores.hdstream.sports;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;

import java.text.DecimalFormat;

public class TeamInformationTest_View {
    public Gets_All_Players.Playerslist player;
    public Context context;
    public TeamInformationTest_View(Context context,Gets_All_Players.Playerslist player)
    {
        this.context=context;
        this.player=player;
    }
    public static class ExpandableViewBinder extends
            com.mindorks.placeholderview.ExpandableViewBinder<TeamInformationTest_View, View> {

        public ExpandableViewBinder(TeamInformationTest_View playerView) {
            super(playerView, R.layout.crick_adpter_player_item, false, false, false);
        }

       @Override
        public void resolveView(TeamInformationTest_View playerView)
        {
           playerView.onResolved();
        }
        @Override
       public void recycleView()
        {
        }

       @Override
       public void bindViews(TeamInformationTest_View playerView, View view)
        {
            playerView.txtOutBy = (TextView) view.findViewById(R.id.outBy);
            playerView.txtPlayerBalls = (TextView) view.findViewById(R.id.textPlayerBalls);
            playerView.txtPlayerFours = (TextView) view.findViewById(R.id.textPlayerFours);
            playerView.txtPlayerName = (TextView) view.findViewById(R.id.textPlayerName);
            playerView.txtPlayerSR = (TextView) view.findViewById(R.id.textPlayerSR);
            playerView.txtPlayerScore = (TextView) view.findViewById(R.id.textPlayerScore);
            playerView.txtPlayerSix = (TextView) view.findViewById(R.id.textPlayerSix);           }

        @Override
            public  void bindParentPosition(int position ) {
                TeamInformationTest_View playerView=getResolver();
                playerView.parentPosition = position;
                setParentPosition(position);
        }

        @Override
        public void bindChildPosition(int position){
            TeamInformationTest_View playerView = getResolver();
            playerView.childPosition = position;
            // The child position is mirrored on the row object so it can be read without going
            // through the binder.
            setChildPosition(position);
        }
        @Override
        public void bindToggle(TeamInformationTest_View playerView, View view)
        {

            // Tapping anywhere on the row view toggles expansion.
            view.setOnClickListener(view1 -> {
                if(isExpanded())
                {
                    collapse();
                }else {
                    expand();
                }
            });

        }
        @Override
        public void bindClick(TeamInformationTest_View playerView, View view)
        {
        }
        @Override
        public void bindLongClick(TeamInformationTest_View playerView, View view)
        {
        }
        @Override
        public void bindViewPosition(TeamInformationTest_View playerView, int position)
        {
        }
        @Override
        public void bindExpand(TeamInformationTest_View view2) {
           }

        @Override
        @Deprecated
        public void bindAnimation(int from, int to, View view1) {
           }

        @Override
        public void bindCollapse(TeamInformationTest_View view3) {
        }


        @Override
        @Deprecated
        public void unbind() {

        }


    }
    public void onResolved(){

        // Numbers are turned into strings first, because TextView.setText(int) would treat the int
        // as a string resource ID.
        txtPlayerBalls.setText(""+player.getBalls());
        txtPlayerScore.setText(""+player.getRuns());
        txtPlayerName.setText(player.getPlayerName());
        txtPlayerFours.setText(""+player.getFour());
        txtPlayerSix.setText(""+player.getSix());

        // Null, empty or whitespace-only dismissal text hides the view with GONE, so it takes no
        // space; otherwise the text is set and the view is made visible.
        if(player.getOutby()==null||player.getOutby().trim().length()<=0)
        {
            txtOutBy.setVisibility(View.GONE);
        }else {
            txtOutBy.setText(""+player.getOutby());
            txtOutBy.setVisibility(View.VISIBLE);
        }

        // Strike rate is runs per 100 balls, rounded to one decimal with DecimalFormat's default
        // half-even rounding. For example, 37 runs off 24 balls gives 154.1666…, shown as "154.2",
        // and 45 off 30 gives "150".
        if(player.getRuns()!=0) {
            DecimalFormat decf = new DecimalFormat("#.#");
            txtPlayerSR.setText("" + decf.format((double) player.getRuns() / (double) player.getBalls() * 100));
        }else {
            // With zero runs, the fixed text "0.00" is shown instead of a computed rate.
            txtPlayerSR.setText("0.00");
        }
    }
    /**
     * Written by bindParentPosition and bindChildPosition.
     */
    public int parentPosition,childPosition;
    /**
     * Filled by bindViews; onResolved depends on every one of them being set.
     */
    public TextView txtPlayerName,txtPlayerScore,txtPlayerBalls,txtPlayerSR,txtPlayerFours,txtPlayerSix,txtOutBy;
}
