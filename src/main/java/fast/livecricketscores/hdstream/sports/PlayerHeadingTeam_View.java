/*
 * Heading row for one team's innings in an expandable player list built with the placeholderview
 * library. The nested binder inflates the heading layout and, in bindViews, stores its TextViews
 * and icon on the PlayerHeadingTeam_View instance. resolveView then fills those views through
 * onResolved using the Playerslist data. Tapping the toggle view flips the group between expanded
 * and collapsed, and the expand and collapse hooks swap the arrow icon.
 */
package fast.livecricketscores.hdstream.sports;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;

public class PlayerHeadingTeam_View {
    public Gets_All_Players.Playerslist heading;
    public Context context;
    public static class ExpandableViewBinder extends
            com.mindorks.placeholderview.ExpandableViewBinder<PlayerHeadingTeam_View, View> {

        public ExpandableViewBinder(PlayerHeadingTeam_View headingView) {
            super(headingView, R.layout.crick_test_match_playingheading, false, true, true);

        }

        @Override
        public void resolveView(PlayerHeadingTeam_View headingView)
        {
            // onResolved uses the views that bindViews stored, so it depends on bindViews having
            // run for this instance.
            headingView.onResolved();

        }
        @Override
        public void recycleView(){
            getResolver();
        }
        @Override
        public void bindViews(PlayerHeadingTeam_View headingView, View view)
        {
            headingView.txtTeamScore = (TextView) view.findViewById(R.id.headingTeamScore);
            headingView.txtHeading = (TextView) view.findViewById(R.id.headingTxt);
            headingView.toggleIcon = (ImageView) view.findViewById(R.id.toggleIcon);

        }
        @Override
        public void bindParentPosition(int position) {
            PlayerHeadingTeam_View headingView=getResolver();
            headingView.parentPosition = position;
            // The position is kept on the heading object as well as in the binder.
            setParentPosition(position);
        }
        @Override
        public void bindChildPosition(int position) {
        }
        @Override
        public void bindToggle(PlayerHeadingTeam_View headingView, View layout)
        {
            View view = layout.findViewById(R.id.toggleView);
            // Only clicks on toggleView, not on the whole row, switch the expanded state.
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
        public void bindClick(PlayerHeadingTeam_View headingView, View view)
        {
        }
        @Override
        public void bindLongClick(PlayerHeadingTeam_View headingView, View view)
        {
        }
        @Override
        public void bindViewPosition(PlayerHeadingTeam_View headingView, int position)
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
        toggleIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_more12));
        // Inning 1 produces text such as "TeamA (1st Innings)". Any other inning uses the "nd"
        // suffix, so inning 2 gives "TeamA (2nd Innings)".
        if(heading.getInning()==1) {
            txtHeading.setText(heading.getTeamName() + " (" + heading.getInning() + "st Innings)");
        }else {
            txtHeading.setText(heading.getTeamName() + " (" + heading.getInning() + "nd Innings)");
        }

        // Runs are wrapped in spaced brackets, so 150 becomes " ( 150 )".
        txtTeamScore.setText(" ( "+heading.getTeamRuns()+" )");
    }
    public void onExpand()
    {
        toggleIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_more12));
    }
    public void onCollapse()
    {
        toggleIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_less11));
    }
    /**
     * Set by bindParentPosition.
     */
    public int parentPosition;
    /**
     * Filled by bindViews and null until then; onResolved, onExpand and onCollapse all dereference
     * these views.
     */
    public TextView txtHeading,txtTeamScore;
    public ImageView toggleIcon;
    public PlayerHeadingTeam_View(Context context,Gets_All_Players.Playerslist heading)
    {
        this.context=context;
        this.heading=heading;
    }
}
