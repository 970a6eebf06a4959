package fast.livecricketscores.hdstream.sports;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;

import java.text.DecimalFormat;

/**
 * One batsman row under a team heading, showing runs, balls, fours, sixes, strike rate and
 * dismissal.
 */
public class TeamInformationTest_View {
    public Gets_All_Players.Playerslist Crick_mplayerInfo_55;
    public Context Crick_Context_55;
    public TeamInformationTest_View(Context mainfragment,Gets_All_Players.Playerslist playerinformation55)
    {
        Crick_Context_55=mainfragment;
        Crick_mplayerInfo_55=playerinformation55;
    }
    public static class ExpandableViewBinder extends
            com.mindorks.placeholderview.ExpandableViewBinder<TeamInformationTest_View, View> {

        public ExpandableViewBinder(TeamInformationTest_View xpandTestViewPa) {
            super(xpandTestViewPa, R.layout.crick_adpter_player_item, false, false, false);
        }

       @Override
        public void resolveView(TeamInformationTest_View XPlayerFTest)
        {
           XPlayerFTest.onResolved();
        }
        @Override
       public void recycleView()
        {
        }

       @Override
       public void bindViews(TeamInformationTest_View XPlayerFTest, View view)
        {
            XPlayerFTest.Crick_outBy_55 = (TextView) view.findViewById(R.id.outBy);
            XPlayerFTest.Crick_textPlayerBalls_55 = (TextView) view.findViewById(R.id.textPlayerBalls);
            XPlayerFTest.Crick_textPlayerFours_55 = (TextView) view.findViewById(R.id.textPlayerFours);
            XPlayerFTest.Crick_textPlayerName_55 = (TextView) view.findViewById(R.id.textPlayerName);
            XPlayerFTest.Crick_textPlayerSR_55 = (TextView) view.findViewById(R.id.textPlayerSR);
            XPlayerFTest.Crick_textPlayerScore_55 = (TextView) view.findViewById(R.id.textPlayerScore);
            XPlayerFTest.Crick_textPlayerSix_55 = (TextView) view.findViewById(R.id.textPlayerSix);           }

        @Override
            public  void bindParentPosition(int Crick_ParentPosition ) {
                TeamInformationTest_View XPlayerFTest=getResolver();
                XPlayerFTest.Crick_ParentPosition_55 = Crick_ParentPosition;
                setParentPosition(Crick_ParentPosition);
        }

        @Override
        public void bindChildPosition(int Crick_ChildPosition){
            TeamInformationTest_View XPlayerFTest = getResolver();
            XPlayerFTest.Crick_ChildPosition = Crick_ChildPosition;
            setChildPosition(Crick_ChildPosition);
        }
        @Override
        public void bindToggle(TeamInformationTest_View XPlayerFTest, View view)
        {

            // The whole row acts as the toggle. bindExpand and bindCollapse do nothing here.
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
        public void bindClick(TeamInformationTest_View xpandTestViewPa, View view)
        {
        }
        @Override
        public void bindLongClick(TeamInformationTest_View XPlayerFTest, View View)
        {
        }
        @Override
        public void bindViewPosition(TeamInformationTest_View XPlayerFTest, int position)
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

        // Concatenating with "" hands setText a String. A bare int would be read as a string
        // resource id.
        Crick_textPlayerBalls_55.setText(""+Crick_mplayerInfo_55.getBalls());
        Crick_textPlayerScore_55.setText(""+Crick_mplayerInfo_55.getRuns());
        Crick_textPlayerName_55.setText(Crick_mplayerInfo_55.getPlayerName());
        Crick_textPlayerFours_55.setText(""+Crick_mplayerInfo_55.getFour());
        Crick_textPlayerSix_55.setText(""+Crick_mplayerInfo_55.getSix());

        // The dismissal line is hidden when it is null, empty or whitespace only, so a not-out
        // batsman shows none.
        if(Crick_mplayerInfo_55.getOutby()==null||Crick_mplayerInfo_55.getOutby().trim().length()<=0)
        {
            Crick_outBy_55.setVisibility(View.GONE);
        }else {
            Crick_outBy_55.setText(""+Crick_mplayerInfo_55.getOutby());
            Crick_outBy_55.setVisibility(View.VISIBLE);
        }

        // Strike rate is runs / balls * 100 with at most one decimal. For example, 45 off 30 shows
        // "150" and 23 off 17 (135.29) shows "135.3".
        if(Crick_mplayerInfo_55.getRuns()!=0) {
            DecimalFormat decf = new DecimalFormat("#.#");
            Crick_textPlayerSR_55.setText("" + decf.format((double) ((double) Crick_mplayerInfo_55.getRuns() / (double) Crick_mplayerInfo_55.getBalls()) * 100));
        }else {
            // Zero runs shows a fixed two-decimal "0.00", unlike the "#.#" format used above.
            Crick_textPlayerSR_55.setText("0.00");
        }
    }
    public int Crick_ParentPosition_55,Crick_ChildPosition;
    public TextView Crick_textPlayerName_55,Crick_textPlayerScore_55,Crick_textPlayerBalls_55,Crick_textPlayerSR_55,Crick_textPlayerFours_55,Crick_textPlayerSix_55,Crick_outBy_55;
}
