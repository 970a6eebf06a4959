package fast.livecricketscores.hdstream.sports;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;

/**
 * Expandable heading row for one team's innings. onResolved uses the view fields, so bindViews
 * must have set them first.
 */
public class PlayerHeadingTeam_View {
    public Gets_All_Players.Playerslist CHeading_55;
    public Context MContext_55;
    public static class ExpandableViewBinder extends
            com.mindorks.placeholderview.ExpandableViewBinder<PlayerHeadingTeam_View, View> {

        public ExpandableViewBinder(PlayerHeadingTeam_View xpandTestViewPa) {
            super(xpandTestViewPa, R.layout.crick_test_match_playingheading, false, true, true);

        }

        @Override
        public void resolveView(PlayerHeadingTeam_View playerinformationstest55)
        {
            playerinformationstest55.onResolved();

        }
        @Override
        public void recycleView(){
            getResolver();
        }
        @Override
        public void bindViews(PlayerHeadingTeam_View PlayerfiestVI, View view)
        {
            PlayerfiestVI.Crick_main_heading_TeamScore_55 = (TextView) view.findViewById(R.id.headingTeamScore);
            PlayerfiestVI.Crick_heading_Text_55 = (TextView) view.findViewById(R.id.headingTxt);
            PlayerfiestVI.CC_toggleIcon_55 = (ImageView) view.findViewById(R.id.toggleIcon);

        }
        @Override
        public void bindParentPosition(int Crick_position) {
            PlayerHeadingTeam_View PlayerfiestVI=getResolver();
            PlayerfiestVI.CC_main_Parent_Position = Crick_position;
            // The position is kept both on the heading object and in the binder.
            setParentPosition(Crick_position);
        }
        @Override
        public void bindChildPosition(int Crick_position) {
        }
        @Override
        public void bindToggle(PlayerHeadingTeam_View playertetsview, View layout)
        {
            // Only the toggleView child reacts to taps. bindExpand and bindCollapse then update
            // the arrow icon.
            View view = layout.findViewById(R.id.toggleView);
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
        public void bindClick(PlayerHeadingTeam_View xpandTestViewPa, View view)
        {
        }
        @Override
        public void bindLongClick(PlayerHeadingTeam_View playertetsview, View View)
        {
        }
        @Override
        public void bindViewPosition(PlayerHeadingTeam_View playertetsview, int position)
        {
        }
        @Override
        public void bindExpand(PlayerHeadingTeam_View PlayerHeadingTeam_view1) {
            PlayerHeadingTeam_view1.onExpand();
        }
        @Override
        public void bindCollapse(PlayerHeadingTeam_View PlayerHeadingTeam_view2) {
            PlayerHeadingTeam_view2.onCollapse();
        }
        @Override
        @Deprecated
        public void bindAnimation(int from, int to, View layout) {
        }
        @Override
        @Deprecated
        public void unbind() {

        }
    }
    public void onResolved(){
        // Starts with the same icon that onExpand sets.
        CC_toggleIcon_55.setImageDrawable(MContext_55.getResources().getDrawable(R.drawable.ic_expand_more12));
        // An inning of 1 reads "1st Innings". Every other value gets "nd", for example 2 gives
        // "2nd Innings".
        if(CHeading_55.getInning()==1) {
            Crick_heading_Text_55.setText(CHeading_55.getTeamName() + " (" + CHeading_55.getInning() + "st Innings)");
        }else {
            Crick_heading_Text_55.setText(CHeading_55.getTeamName() + " (" + CHeading_55.getInning() + "nd Innings)");
        }

        // For example, 245 runs displays as " ( 245 )".
        Crick_main_heading_TeamScore_55.setText(" ( "+CHeading_55.getTeamRuns()+" )");
    }
    public void onExpand()
    {
        CC_toggleIcon_55.setImageDrawable(MContext_55.getResources().getDrawable(R.drawable.ic_expand_more12));
    }
    public void onCollapse()
    {
        CC_toggleIcon_55.setImageDrawable(MContext_55.getResources().getDrawable(R.drawable.ic_expand_less11));
    }
    public int CC_main_Parent_Position;
    public TextView Crick_heading_Text_55,Crick_main_heading_TeamScore_55;
    public ImageView CC_toggleIcon_55;
    /**
     * The context is used only to look up drawables.
     */
    public PlayerHeadingTeam_View(Context mainfragment,Gets_All_Players.Playerslist cHeadingServer55)
    {
        MContext_55=mainfragment;
        CHeading_55=cHeadingServer55;
    }
}
